/*
 * Lists price groups, one row per unit of measure, and hands each row to
 * PriceGroupViewHolder.bindGroup, which fills a nested list with that group's prices. The Activity
 * and the base unit name are passed down so that a pick in a nested list can return its result to
 * that screen.
 */
package com.aldatix.item.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.PricesListWithMeasureCode

class PriceGroupAdapter(
    private val prices: ArrayList<PricesListWithMeasureCode>,
    private val context: Activity,
    private val baseUnitOfMeasureName: String
) : RecyclerView.Adapter<PriceGroupViewHolder>() {

    override fun onBindViewHolder(holder: PriceGroupViewHolder, position: Int) {
        holder.bindGroup(prices, baseUnitOfMeasureName, position)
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
