/*
 * Shows the minimum-quantity prices of a single unit of measure in a RecyclerView. Each row gives
 * the minimum quantity, the unit's code and the price text. It uses the same row layout as the
 * deposit list.
 */
package com.aldatix.item.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.Prices
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils.formatNumber
import com.aldatix.shared.utils.AppUtils.getAppSetting
import com.aldatix.shared.utils.AppUtils.formatPrice
import io.realm.RealmResults

/**
 * All rows share one unitOfMeasure, so every name cell shows the same code.
 */
class ItemMinimumQuantityPrices(
    private val minimumQuantityPrices: RealmResults<Prices?>,
    private val unitOfMeasure: UnitOfMeasure,
) : RecyclerView.Adapter<ItemMinimumQuantityPrices.MinimumQuantityViewHolder>() {
    override fun getItemCount(): Int {
        return  minimumQuantityPrices.size
    }

    override fun onBindViewHolder(holder: MinimumQuantityViewHolder, position: Int) {
        val minimumQuantityPrice = minimumQuantityPrices[position]
        // bind runs only for non-null entries in the results.
        if (minimumQuantityPrice != null) holder.bind(minimumQuantityPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinimumQuantityViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
            R.layout.listitem_item_detail_extra_lists,
            parent,
            false
        )
        return MinimumQuantityViewHolder(layout)
    }

    inner class MinimumQuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView

        fun bind(prices: Prices) {
            val textViewQuantity = rootView.findViewById<TextView>(R.id.txtQuantity)
            val textViewName = rootView.findViewById<TextView>(R.id.tvName)
            val textViewPrice = rootView.findViewById<TextView>(R.id.txtDescription)
            // minimumQuantity is converted to Double before formatting, so a value of 5 goes
            // through formatNumber as 5.0.
            textViewQuantity.text = formatNumber(prices.minimumQuantity.toDouble())
            textViewName.text = unitOfMeasure.code
            Log.d("my_te","" + prices.getPrice())
            // The formatted value is not used; the raw price text is shown below.
            try {
                formatPrice(prices.getPrice().toDouble())
            } catch (e: Exception) {
                getAppSetting().applicationCurrency
                prices.getPrice()
            }
            textViewPrice.text = prices.getPrice()
        }
    }
}
