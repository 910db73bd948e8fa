/*
 * Shows deposit references in a RecyclerView. Each row gives the deposit quantity, the deposit
 * item's name and the price of its sales unit of measure. The row layout is the shared
 * listitem_item_detail_extra_lists layout, and its description field holds the price.
 */
package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.DepositReference
import com.aldatix.shared.utils.AppUtils.formatNumber
import com.aldatix.shared.utils.AppUtils.formatPrice
import java.util.ArrayList

/**
 * The adapter keeps the list it is given and reads it on every count and bind. Changes made to
 * that list show on screen only after the adapter is notified.
 */
class ItemDepositAdapter(private val depositReferences: ArrayList<DepositReference>) :
    RecyclerView.Adapter<ItemDepositAdapter.DepositViewHolder> () {
    override fun getItemCount(): Int {
        return depositReferences.size
    }

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        val currentDepositReference = depositReferences[position]
        holder.bind(currentDepositReference)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
            R.layout.listitem_item_detail_extra_lists,
            parent,
            false
        )
        return DepositViewHolder(layout)
    }

    inner class DepositViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView

        /**
         * The views are looked up again on every bind because the holder does not cache them.
         */
        fun bind(reference: DepositReference) {
            val deopositItem = reference.deopositItem
            val textViewQuantity = rootView.findViewById<TextView>(R.id.txtQuantity)
            val textViewName = rootView.findViewById<TextView>(R.id.tvName)
            val textViewPrice = rootView.findViewById<TextView>(R.id.txtDescription)

            // The quantity is widened to Double because formatNumber takes a Double.
            textViewQuantity.text = formatNumber(reference.quantity.toDouble())
            textViewName.text = deopositItem.name
            textViewPrice.text = formatPrice(deopositItem.salesUnitOfMeasure.price)
        }
    }
}
