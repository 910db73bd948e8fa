package app.ui.payments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.models.PaymentLine
import com.aldatix.shared.utils.AppUtils

/**
 * Lists the lines of one payment: the document each line pays and the amount paid on it.
 */
class PaymentLinesAdapter(
    private val paymentLines: List<PaymentLine>
) : RecyclerView.Adapter<PaymentLinesAdapter.PaymentLineViewHolder>() {

    override fun getItemCount(): Int {
        return paymentLines.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentLineViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_payment_line, parent, false)

        return PaymentLineViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentLineViewHolder, position: Int) {
        holder.bind(paymentLines[position])
    }

    class PaymentLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val documentInfoView: EdfSingleLineLayout = itemView.findViewById(R.id.documentInfoView)
        private val amountView: AppCompatTextView = itemView.findViewById(R.id.amountView)

        fun bind(paymentLine: PaymentLine) {
            documentInfoView.title = "#" + paymentLine.documentNo
            amountView.text = AppUtils.formatPrice(paymentLine.amount.toDouble())
        }
    }

}
