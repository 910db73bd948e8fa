package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.LastPrice
import io.realm.RealmResults
import app.inventory.LastPriceViewHolder

/**
 * Recycler view adapter that shows last prices.
 */
class LastPriceAdapter(private val lastPrices: RealmResults<LastPrice>) :
    RecyclerView.Adapter<LastPriceViewHolder>() {

    /**
     * Bind last price data to the item layout and hide the divider on the last item.
     * @param holder LastPrice ViewHolder object [LastPriceViewHolder].
     * @param position adapter current position.
     */
    override fun onBindViewHolder(holder: LastPriceViewHolder, position: Int) {
        // Every element is expected to be non-null.
        val price: LastPrice = lastPrices[position]!!
        holder.bind(price)

        // Only the last row hides its divider.
        if (position == itemCount - 1) {
            holder.view.findViewById<View>(R.id.divider).visibility = View.GONE
        } else {
            holder.view.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }
    }

    /**
     * Create and inflate lastPrice item view for specific viewType.
     * @param parent adapter current viewGroup.
     * @param viewType lastPrice list item viewType.
     * @return ViewHolder [LastPriceViewHolder] for the inflated item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastPriceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_last_prices, parent, false)
        return LastPriceViewHolder(view, null)
    }

    /**
     * Give the size of the last prices list.
     * @return [lastPrices] size (adapter size).
     */
    override fun getItemCount(): Int {
        return lastPrices.size
    }

}
