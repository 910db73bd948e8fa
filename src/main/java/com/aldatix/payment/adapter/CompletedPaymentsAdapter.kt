/*
 * Shows completed payments as a RecyclerView list with a print button on every row. loadData
 * replaces the whole list and sorts it by id, highest first, then asks for a full redraw.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it through PaymentViewHolder.bind.
 * It also sends row taps to onHeaderSelection, and sends print taps to onPrintButtonPressed after
 * logging an analytics action. The sorted list is the adapter's only state, and position indexes
 * straight into it.
 */
package com.aldatix.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.models.PaymentHeader
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import java.math.BigDecimal

class CompletedPaymentsAdapter(
    val onHeaderSelection: (paymentHeader: PaymentHeader) -> Unit,
    val onPrintButtonPressed: (paymentHeader: PaymentHeader) -> Unit
) : RecyclerView.Adapter<CompletedPaymentsAdapter.PaymentViewHolder>() {

    private var paymentHeaderList: ArrayList<PaymentHeader> = ArrayList()

    override fun getItemCount(): Int = paymentHeaderList.size

    /**
     * A null source clears the list instead of keeping the old rows. Sorting by descending id
     * turns ids 3, 7, 5 into rows 7, 5, 3. notifyDataSetChanged rebinds every row because no diff
     * is computed.
     */
    fun loadData(sourceData: List<PaymentHeader>?) {
        paymentHeaderList.clear()
        sourceData?.let {
            paymentHeaderList.addAll(it.sortedByDescending { header -> header.id })
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val paymentHeader: PaymentHeader = paymentHeaderList[position]
        holder.bind(paymentHeader)
        // Listeners are set again on each bind because holders are recycled. Capturing
        // paymentHeader ties the click to the row's current item, not to whatever item the holder
        // showed before.
        holder.itemView.setOnClickListener {
            onHeaderSelection.invoke(paymentHeader)
        }
        holder.actionButton.setOnClickListener {
            AnalyticsTracker.trackAction("printButtonPressed", javaClass.simpleName)
            onPrintButtonPressed.invoke(paymentHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.listitem_payment_completed, parent, false)
        return PaymentViewHolder(view)
    }

    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val documentInfoLayout: EdfSingleLineLayout =
            itemView.findViewById(R.id.documentInfoView)
        private val customerNoText: AppCompatTextView = itemView.findViewById(R.id.customerNoView)
        private val subtitleText: AppCompatTextView = itemView.findViewById(R.id.subtitleTextView)

        val actionButton: EdfIconButton = itemView.findViewById(R.id.actionButton)

        fun bind(paymentHeader: PaymentHeader) {
            // Tints are set on every bind so that a recycled holder always shows the same button
            // colours.
            actionButton.backgroundTint = R.color.primaryVariant
            actionButton.iconTint = R.color.primary
            documentInfoLayout.title = ("#${paymentHeader.id}")
            customerNoText.text = (paymentHeader.customerId)
            documentInfoLayout.subTitle =
                WHFormatter.dateToString(
                    paymentHeader.date,
                    "dd/MM/yyyy HH:mm"
                )
            // Adds up every line amount as a BigDecimal, so 10.50 and 4.25 give 14.75. The sum
            // becomes a Double only for the shared price formatter, and a header with no lines
            // shows zero.
            var totalPaied = BigDecimal(0)
            for (paymentLine in paymentHeader.paymentLines) {
                totalPaied = totalPaied.add(paymentLine.amount)
            }
            subtitleText.text =
                AppUtils.formatPrice(totalPaied.toDouble())
        }
    }

}
