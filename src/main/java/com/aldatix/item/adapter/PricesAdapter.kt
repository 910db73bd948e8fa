/*
 * Lists the prices of one group as single-line rows through PriceGroupViewHolder.bindSingleLine,
 * passing the unit of measure and the base unit name for the per-base-unit figures. A tap on a row
 * reports that row's index to onSelectPriceGroupPrices.
 */
package com.aldatix.item.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.Prices
import com.aldatix.models.UnitOfMeasure

class PricesAdapter(
    private val prices: ArrayList<Prices>,
    private val context: Activity,
    private val unitOfMeasure: UnitOfMeasure,
    private val baseUnitOfMeasureName: String,
    private val onSelectPriceGroupPrices: (Int) -> Unit
) : RecyclerView.Adapter<PriceGroupViewHolder>() {

    private fun notifySelectPrice(position: Int, view: View) {
        onSelectPriceGroupPrices.invoke(position)
    }

    override fun onBindViewHolder(holder: PriceGroupViewHolder, position: Int) {
        holder.bindSingleLine(prices, unitOfMeasure, baseUnitOfMeasureName, position)
        // The listener captures the position at bind time, and that index refers to prices after
        // bindSingleLine has sorted the list by code.
        holder.singleLineLayout.setOnClickListener { view -> notifySelectPrice(position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceGroupViewHolder {
        return PriceGroupViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.component_single_line_default, parent, false),
            context
        )
    }

    override fun getItemCount(): Int {
        return prices.size
    }
}
