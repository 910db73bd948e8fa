/*
 * Lists posted order headers with their status, a shortened number, the date, the address, the
 * description and the amounts. Setting headers triggers a full redraw, and a null list yields no
 * rows. For each row bound, the header's customer is looked up in the Realm by customerId and
 * passed to the holder. A click on a row sends that header to the optional listener.
 */
package com.aldatix.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Customer
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.utils.orDefault
import io.realm.Realm

class PostedHeaderAdapter(private val realm: Realm) :
    RecyclerView.Adapter<PostedHeaderAdapter.PostedHeaderViewHolder>() {
    interface OrderClickListener {
        fun onOrderSelected(header: PostedHeader)
    }

    /**
     * Assigning a list, or null, redraws every row.
     */
    var headers: List<PostedHeader>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var listener: OrderClickListener? = null

    private fun onOrderClick(order: PostedHeader, view: View) {
        listener?.onOrderSelected(order)
    }

    /**
     * Leaves the row unbound when headers is null.
     */
    override fun onBindViewHolder(holder: PostedHeaderViewHolder, position: Int) {
        val header: PostedHeader = headers?.get(position) ?: return
        // The customer lookup runs on every bind and gives null when no customer has the header's
        // customerId.
        holder.bind(
            header,
            realm.where(Customer::class.java)
                .equalTo(Customer::id.name, header.customerId).findFirst()
        )
        // The click listener is set again on each bind, so a recycled row reports its current
        // header.
        holder.itemView.setOnClickListener {
            onOrderClick(
                header,
                it
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostedHeaderViewHolder {
        return PostedHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_orders, parent, false)
        )
    }


    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = headers?.size ?: 0

    class PostedHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val statusView: AppCompatTextView = itemView.findViewById(R.id.orderStatusView)
        private val orderNoView: AppCompatTextView = itemView.findViewById(R.id.orderNoView)
        private val orderDateView: AppCompatTextView = itemView.findViewById(R.id.orderDateView)
        private val netAmountView: AppCompatTextView = itemView.findViewById(R.id.netAmountView)
        private val grossAmountView: AppCompatTextView = itemView.findViewById(R.id.grossAmountView)
        private val addressView: AppCompatTextView = itemView.findViewById(R.id.addressView)
        private val customerView: AppCompatTextView = itemView.findViewById(R.id.orderCustomer)

        fun bind(
            order: PostedHeader,
            customer: Customer?,
        ) {
            statusView.text = TranslationManager.translate(order.statusDescriptionKey)
            // Shows the first 10 characters of the id. An id shorter than 10 characters is shown
            // whole.
            orderNoView.text = "#" + order.postedHeaderId.take(10)
            orderDateView.text = WHFormatter.dateToString(order.date, "dd/MM/yyy")
            addressView.text = order.shipToAddress.orDefault(order.address.orEmpty())
            customerView.text = order.headerDescription
            // The address and description are shown only for app type one and are hidden
            // otherwise.
            addressView.visibility = if (AppUtils.isAppTypeOne()) View.VISIBLE else View.GONE
            customerView.visibility = if (AppUtils.isAppTypeOne()) View.VISIBLE else View.GONE

            // Users without showPrices see a dash in both the net and gross amount views.
            if (AppUtils.getUser().showPrices) {
                netAmountView.text = AppUtils.formatCurrency(order.amount.toDouble())
                grossAmountView.text =
                    AppUtils.formatCurrency(order.grossAmount.toDouble())
            } else {
                netAmountView.text = "-";
                grossAmountView.text = "-"
            }

        }
    }
}
