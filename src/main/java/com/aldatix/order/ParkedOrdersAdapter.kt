/*
 * Lists parked sales headers as cards, each showing the total, the parked date, an optional
 * comment, a shortened order id and, for one app type, the customer's name and address read from
 * Realm. loadData swaps in a new list and redraws everything. Tapping a card passes its header to
 * the delegate, which decides what changing the park state means. The customer and ship-to lookups
 * run on the supplied realm during every bind.
 */
package com.aldatix.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.Customer
import com.aldatix.models.SalesHeader
import com.aldatix.shared.utils.AppUtils
import io.realm.Realm

class ParkedOrdersAdapter
    constructor(
        private val context: Context?,
        val realm: Realm,
    ) : RecyclerView.Adapter<ParkedOrdersAdapter.ParkedOrderViewHolder>() {
    // Null until loadData receives a non-null list; getItemCount reports 0 in the meantime.
    private var parkedOrders: List<SalesHeader>? = null
    interface OnParkStateChangeListener {
        fun onClickChangeParkState(salesHeader: SalesHeader?)
    }
    var delegate: OnParkStateChangeListener? = null

    override fun getItemCount(): Int {
        return if (parkedOrders == null) 0 else parkedOrders!!.size
    }

    fun loadData(data: List<SalesHeader>?) {
        // Null data keeps the previous list but still triggers a full redraw.
        if (data != null) {
            parkedOrders = data
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ParkedOrderViewHolder, position: Int) {
        if (parkedOrders != null) {
            val order: SalesHeader? = parkedOrders!![position]
            if (order != null) {
                holder.bind(order)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkedOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view: View = inflater.inflate(
                R.layout.listitem_orders_parked, parent, false
            )

        return ParkedOrderViewHolder(view)
    }

    // Ids are positions, so an id identifies a slot in the list rather than a particular order.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Inner so that bind can use the adapter's realm.
    inner class ParkedOrderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val totalText: TextView?
        private val commentText: AppCompatTextView?
        private val dateText: AppCompatTextView?
        private val orderIdText: AppCompatTextView?
        private val customerNameText: AppCompatTextView?
        private val customerAddressText: AppCompatTextView?
        private val cardLayout: LinearLayout?
        private fun onParkButtonClicked(
            adapter: ParkedOrdersAdapter,
            salesHeader: SalesHeader,
            view: View
        ) {
            adapter.delegate?.onClickChangeParkState(salesHeader)
        }

        init {
            totalText = itemView.findViewById(R.id.txtBottomTotal)
            commentText = itemView.findViewById(R.id.txtComment)
            dateText = itemView.findViewById(R.id.tvParkedDate)
            cardLayout = itemView.findViewById(R.id.layoutListItemCard)
            customerNameText = itemView.findViewById(R.id.tvCustomerName)
            customerAddressText = itemView.findViewById(R.id.tvCustomerAddress)
            orderIdText = itemView.findViewById(R.id.tvOrderId)
        }

        fun bind(salesHeader: SalesHeader) {
            totalText!!.text = AppUtils.formatCurrency(salesHeader.amount)

            if (AppUtils.isAppTypeOne()) {
                val customer = realm.where(Customer::class.java).equalTo("id", salesHeader.customerId).findFirst()
                // If no customer is found, each part formats as "null", which gives "null null
                // null".
                var addressStr = String.format("%s %s %s", customer?.address, customer?.postCode, customer?.city)

                // A ship-to code that matches one of the customer's ship-to addresses replaces the
                // main address; an unmatched code keeps the main address.
                if (salesHeader.shipToAddressCode != null && salesHeader.shipToAddressCode.isNotEmpty()) {
                    val shipToAddress = customer?.shipToAdresses?.where()
                        ?.equalTo("code", salesHeader.shipToAddressCode)?.findFirst()
                    if (shipToAddress != null) {
                        addressStr = String.format("%s %s %s", shipToAddress.address, shipToAddress.postCode, shipToAddress.city)
                    }
                }
                customerNameText?.text = customer?.name
                customerAddressText?.text = addressStr

                customerNameText?.visibility = View.VISIBLE
                customerAddressText?.visibility = View.VISIBLE
            } else {
                // Both views are hidden in other app types, so a recycled card never shows a
                // previous customer.
                customerNameText?.visibility = View.GONE
                customerAddressText?.visibility = View.GONE
            }

            dateText?.text = AppUtils.dateTimeFormat.format(salesHeader.date as Any)
            commentText?.text = salesHeader.comment
            // An empty comment hides the view instead of leaving a blank line.
            commentText?.visibility =
                if (salesHeader.comment.isNotEmpty()) View.VISIBLE else View.GONE

            // The listener is set again on each bind, so a recycled card always reports the header
            // it currently shows.
            cardLayout?.setOnClickListener { view ->
                onParkButtonClicked(
                    this@ParkedOrdersAdapter,
                    salesHeader,
                    view
                )
            }

            // Shows the first ten characters of the id; substring throws
            // StringIndexOutOfBoundsException for an id shorter than ten characters.
            val shortId = salesHeader.id.substring(0, 10)
            orderIdText?.text = "#$shortId"
        }
    }
}
