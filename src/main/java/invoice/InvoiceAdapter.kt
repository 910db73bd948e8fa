/*
 * Shows a list of PostedHeader invoices in a RecyclerView, one listitem_invoice row each, and
 * reports taps to an OnInvoiceActionListener. Assigning invoices redraws every row, and a null
 * list shows none. For each row, onBindViewHolder wires the click handlers and then calls bind,
 * which fills in the number, amounts and dates. bind also colours the due date by comparing it
 * with the start of today. The constructor's context is used only to look up those colours.
 */
package invoice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import java.util.Calendar

class InvoiceAdapter(val context:Context):RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {

    /**
     * While this is null, taps on a row do nothing.
     */
    var listener: OnInvoiceActionListener? = null
    var invoices:List<PostedHeader>? = null
    /**
     * Each assignment calls notifyDataSetChanged, which rebinds all rows; the suppression covers
     * that full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }


    interface OnInvoiceActionListener {
        fun onInvoiceSelected(invoice: PostedHeader)
        fun onDownloadPdfButtonPressed(invoice: PostedHeader)
    }

    override fun getItemCount(): Int {
        return invoices?.size ?: 0
    }

    /**
     * Handlers are set again on every bind because holders are reused, and each closure captures
     * this row's invoice. The mail button is always hidden and the PDF button always shown.
     * Tapping the info view, the payment-date layout or the middle layout all select the invoice.
     */
    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        invoices?.get(position)?.let { invoice ->
            holder.sendMailButton.visibility = View.GONE
            holder.downloadPdfButton.visibility = View.VISIBLE
            holder.downloadPdfButton.setOnClickListener {
                listener?.onDownloadPdfButtonPressed(invoice)
            }
            holder.documentInfoView.setOnClickListener {
                listener?.onInvoiceSelected(invoice)
            }

            holder.requiredPaymentDateLayout.setOnClickListener {
                listener?.onInvoiceSelected(invoice)
            }

            holder.middleInformationLayout.setOnClickListener {
                listener?.onInvoiceSelected(invoice)
            }
            holder.bind(invoice)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val layoutResId = R.layout.listitem_invoice
        val inflatedView = LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
        return InvoiceViewHolder(inflatedView)
    }

    /**
     * Inner so that bind can read the adapter's context for colour lookups. Only the views wired
     * in onBindViewHolder are public.
     */
    inner class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val remainingAmountText: AppCompatTextView = itemView.findViewById(R.id.remainingAmountView)
        private val remainingAmountLayout: LinearLayout = itemView.findViewById(R.id.remainingAmountLayout)
        private val totalAmountText: AppCompatTextView = itemView.findViewById(R.id.totalAmountView)
        val sendMailButton: AppCompatImageView = itemView.findViewById(R.id.sendInvoiceMailButton)
        val downloadPdfButton: EdfIconButton = itemView.findViewById(R.id.downloadPdfButton)
        val documentInfoView: EdfSingleLineLayout = itemView.findViewById(R.id.documentInfoView)
        val requiredPaymentDateLayout: LinearLayout = itemView.findViewById(R.id.requiredPaymentDateLayout)
        private val requiredPaymentDateText: AppCompatTextView = itemView.findViewById(R.id.requiredPaymentDateView)
        val middleInformationLayout: RelativeLayout = itemView.findViewById(R.id.middleInformationLayout)


        fun bind(invoice:PostedHeader) {
            // Ids longer than 10 characters are cut. For example, "ABCDEFGHIJKL" is shown as
            // "#ABCDEFGHIJ", and a 10-character id is shown whole.
            if(invoice.postedHeaderId.count() > 10){
                documentInfoView.title = "#${invoice.postedHeaderId.substring(0,10)}"
            } else {
                documentInfoView.title = "#${invoice.postedHeaderId}"
            }

            // Only an amount of exactly 0.0 hides the remaining amount and the due date; any other
            // value, negative included, shows them.
            if (invoice.remainingAmount.toDouble() == 0.0) {
                remainingAmountLayout.visibility = View.GONE
                requiredPaymentDateLayout.visibility = View.GONE
            } else {
                remainingAmountLayout.visibility = View.VISIBLE
                requiredPaymentDateLayout.visibility = View.VISIBLE
            }
            // Both amounts are formatted even when their layout is hidden.
            remainingAmountText.text = AppUtils.formatPrice(invoice.remainingAmount.toDouble())
            totalAmountText.text = AppUtils.formatPrice(invoice.grossAmount.toDouble())

            documentInfoView.subTitle = WHFormatter.dateToString(invoice.date, "dd/MM/yyyy")
            // Cleared first so that a recycled row does not keep the previous invoice's date when
            // this invoice is paid or has no due date.
            requiredPaymentDateText.text = ""
            val requiredPaymentDate = invoice.requiredPaymentDate
            if (invoice.remainingAmount.toDouble() != 0.0 && requiredPaymentDate != null) {
                // Midnight today in the device's default time zone, so the comparison is by day
                // rather than by the current time of day.
                val currentDate = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
                // A due date before today's midnight is shown in the danger colour. For example, a
                // due date of yesterday turns red, while a due date of today at midnight or later
                // is not after the comparison point and keeps the default colour.
                if (currentDate.after(requiredPaymentDate)) {
                    requiredPaymentDateText.setTextColor(ContextCompat.getColor(context, R.color.danger))
                } else {
                    requiredPaymentDateText.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
                }
                // The colour is set only in this branch, so a skipped row keeps its old colour,
                // but its text stays empty.
                requiredPaymentDateText.text = WHFormatter.dateToString(requiredPaymentDate, "dd/MM/yyyy")
            }
        }
    }

}
