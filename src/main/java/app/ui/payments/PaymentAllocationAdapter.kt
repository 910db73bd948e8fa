/*
 * Shows a list of posted documents and lets the user set how much of each to allocate to a
 * payment, writing results into the shared selectedPayments map keyed by document id. loadData
 * replaces the rows, and onBindViewHolder reads each row's current allocation from the map and
 * wires the buttons, which all route through updateAllocation. updateAllocation filters the amount
 * and aligns its sign, then either removes or stores the map entry and calls successCompletion, or
 * reports a translated message through errorCompletion. The adapter never notifies itself after a
 * change, so rows show new values only when they are rebound.
 */
package app.ui.payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter

import app.dialog.DialogHelper

import java.math.BigDecimal

/**
 * selectedPayments is supplied by the caller and mutated here; an absent key means the document
 * has no allocation.
 */
class PaymentAllocationAdapter(
    private val context: Context,
    private val selectedPayments: HashMap<String, BigDecimal>,
    private val successCompletion: () -> Unit,
    private val errorCompletion: (String) -> Unit
) : RecyclerView.Adapter<PaymentAllocationAdapter.PaymentViewHolder>() {

    private val postedHeaderList = arrayListOf<PostedHeader>()

    override fun getItemCount(): Int {
        return postedHeaderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_payment, parent, false)

        return PaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val postedHeader = postedHeaderList[position]
        val paymentAmount = selectedPayments[postedHeader.postedHeaderId]
        // The clear button shows only for a stored non-zero amount: -20 has abs 20 > 0 so it
        // shows, while a missing entry gives false.
        val canBeDeleted = paymentAmount?.abs()?.let {
            it.compareTo(BigDecimal(0)) == 1
        } ?: false
        holder.bind(postedHeader, paymentAmount, canBeDeleted, context)

        // Listeners are reassigned on every bind, and paymentAmount is the value captured at bind
        // time, so the editor prefills from that snapshot.
        holder.allButton.setOnClickListener {
            // All offers the full remaining amount, whose sign updateAllocation may still flip.
            updateAllocation(postedHeader.remainingAmount, postedHeader)
        }

        holder.noneButton.setOnClickListener {
            // Zero passes every check in updateAllocation and removes this document's entry.
            updateAllocation(BigDecimal(0), postedHeader)
        }

        holder.editAmountButton.setOnClickListener {
            holder.showAmountEditor(postedHeader, paymentAmount) {
                updateAllocation(it, postedHeader)
            }
        }
    }

    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val documentInfoView: EdfSingleLineLayout = itemView.findViewById(R.id.documentInfoView)
        private val shipmentAddressView: AppCompatTextView = itemView.findViewById(R.id.shipmentAddressView)
        private val subtitleTextView: AppCompatTextView = itemView.findViewById(R.id.subtitleTextView)
        private val remainingAmountView: AppCompatTextView = itemView.findViewById(R.id.remainingAmountView)
        val editAmountButton: AppCompatTextView = itemView.findViewById(R.id.editPaymentAmountButton)
        val allButton: EdfIconButton = itemView.findViewById(R.id.allButton)
        val noneButton: AppCompatImageView = itemView.findViewById(R.id.noneButton)
        private val layoutInputBackground: RelativeLayout = itemView.findViewById(R.id.layoutInputBackground)

        fun bind(postedHeader: PostedHeader, alreadyEdited: BigDecimal?, shouldShowClear: Boolean, context: Context) {
            allButton.backgroundTint = R.color.primaryVariant
            allButton.iconTint = R.color.primary
            documentInfoView.title = "#" + postedHeader.postedHeaderId
            documentInfoView.subTitle = WHFormatter.dateToString(postedHeader.date, "dd/MM/yyy")
            if (AppUtils.getUser().showPrices) {
                remainingAmountView.text = AppUtils.formatPrice(postedHeader.remainingAmount.toDouble())
                subtitleTextView.text = AppUtils.formatPrice(postedHeader.grossAmount.toDouble())
            } else {
                remainingAmountView.text = "-"
                subtitleTextView.text = "-"
            }
            shipmentAddressView.text = if (postedHeader.shipToAddress?.isNotEmpty() == true) postedHeader.shipToAddress else "-"
            val amount = alreadyEdited ?: BigDecimal.valueOf(0)
            editAmountButton.text = AppUtils.formatQuantity(amount.toDouble())

            if (amount != BigDecimal.valueOf(0)) {
                editAmountButton.setTextColor(ContextCompat.getColor(context, R.color.highEmphasis))
                layoutInputBackground.background = ContextCompat.getDrawable(context,
                    R.drawable.th_bg_rounded_rect_8dp_input_focused)
            } else {
                editAmountButton.setTextColor(ContextCompat.getColor(context, R.color.lowEmphasis))
                layoutInputBackground.background = ContextCompat.getDrawable(context,
                    R.drawable.th_bg_rounded_rect_8dp_default
                )
            }

            // Hides All once the allocation already equals the remaining amount, e.g. 150 stored
            // against 150 remaining; BigDecimal equals also compares scale, so 150.0 against
            // 150.00 keeps it visible.
            if (amount == postedHeader.remainingAmount) {
                allButton.visibility = View.GONE
            } else {
                allButton.visibility = View.VISIBLE
            }

            // Clear is both hidden and made non-clickable when there is no non-zero allocation.
            noneButton.visibility = if (shouldShowClear) View.VISIBLE else View.GONE
            noneButton.isClickable = shouldShowClear
        }

        fun showAmountEditor(postedHeader: PostedHeader, alreadyEdited: BigDecimal?, completion: (BigDecimal) -> Unit) {
            val dialog = itemView.context?.let {
                DialogHelper(it)
            }
            // With nothing or zero allocated, the dialog is prefilled with the full remaining
            // amount instead of 0.
            val currentAmount = if (alreadyEdited == null || alreadyEdited.compareTo(BigDecimal(0)) == 0) {
                postedHeader.remainingAmount
            } else {
                alreadyEdited
            }
            dialog?.showInputDialog(TranslationManager.translate("NewAmount"),
                TranslationManager.translate("EnterNewAmount"),
                TranslationManager.translate("OK"),
                true,
                true,
                currentAmount.toString(),
                "",
                null,
                object: DialogHelper.DialogCallbacks {}) {
                // Unparsable input becomes 0, which updateAllocation treats as clearing the
                // allocation; the dialog is dismissed after the callback runs.
                completion(it.toBigDecimalOrNull() ?: BigDecimal(0))
                dialog?.dismissDialog()
            }
        }
    }



    /**
     * Null clears the list, and notifyDataSetChanged rebinds every row; selectedPayments is not
     * touched.
     */
    fun loadData(items: List<PostedHeader>?) {
        postedHeaderList.clear()
        items?.let {
            postedHeaderList.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun updateAllocation(amount: BigDecimal, postedHeader: PostedHeader) {
        var amount = amount
        // Non-zero amounts too close to zero are ignored
        if (amount == BigDecimal.valueOf(0) || !(WHFormatter.diff(amount.toDouble(), 0.0) < 0.01 && WHFormatter.diff(amount.toDouble(), 0.0) > -0.01)) {
            // The entry takes the sign of the document amount, e.g. document -100 with entry 40
            // becomes -40.
            if ((postedHeader.amount.toDouble() < 0 && amount.toDouble() > 0) || (postedHeader.amount.toDouble() > 0 && amount.toDouble() < 0)) {
                amount = amount.multiply(BigDecimal((-1)))
            }
            // The limit compares magnitudes, so with remaining -60 an entry of -70 is rejected and
            // the map is left as it was.
            if (amount.abs().compareTo(postedHeader.remainingAmount.abs()) == 1) {
                errorCompletion(TranslationManager.translate("EnteredAmountCanNotBeMoreThanDocumentAmount"))
            } else {
                if (amount.compareTo(BigDecimal(0)) == 0) {
                    selectedPayments.remove(postedHeader.postedHeaderId)
                } else {
                    selectedPayments[postedHeader.postedHeaderId] = amount
                }
                // successCompletion runs after both a removal and an update.
                successCompletion()
            }
        }
    }

}
