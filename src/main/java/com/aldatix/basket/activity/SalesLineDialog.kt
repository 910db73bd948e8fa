/*
 * Shows one basket sales line, loaded from Realm by id, and lets the user change its quantity with
 * plus and minus buttons or by typing, edit its note, and update or delete it. onCreate finds the
 * line and its matching pre-order campaign line, which is looked up by lineNo and headerNo.
 * onCreateView then runs populateFields, prepareCampaignInfo and prepareClickListener in that
 * order. When a pre-order campaign line exists, prepareCampaignInfo overwrites the price, discount
 * and old-price views that populateFields filled. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.aldatix.basket.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.OrderLineDetailBinding
import com.aldatix.base.BaseDialogFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.attachSelectAllOnTouch
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.addAndRound
import kotlin.math.roundToInt

class SalesLineDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so most helpers reach views through safe
     * calls.
     */
    private var binding: OrderLineDetailBinding? = null

    /**
     * Left uninitialized when onCreate finds no line, which onCreateView checks before touching
     * it.
     */
    private lateinit var salesLine: SalesLine
    /**
     * Null when no campaign row matches the line's pre-order campaign number and line number; this
     * switches the campaign tag and price overrides.
     */
    private var preOrderCampaignLine: PreOrderCampaignLine? = null


    /**
     * Adds amount to the typed quantity, reading a comma as a decimal point, so "2,5" with -1
     * becomes 1.5.
     */
    private fun adjustQuantity(amount: Int) {
        val raw = binding?.edtCount?.editText?.text.toString()
            .replace(",", ".")

        val newValue = try {
            raw.toDouble() + amount
        } catch (e: Exception) {
            // Unparsable or empty text counts as 1, so minus on an empty field gives 0 and plus
            // gives 2.
            1.0 + amount
        }

        // Results of -1 or below leave the field unchanged; for example, "0" minus 1 gives -1 and
        // nothing happens.
        if (newValue > -1) {
            // Only a fraction between -1 and 0 reaches this, such as "0.5" minus 1 giving -0.5,
            // which becomes 0 when the settings forbid negative quantities.
            if (!AppUtils.getAppSetting().negativeQuantitiesAllowed &&
                newValue < 0 &&
                newValue > -1
            ) {
                binding?.edtCount?.editText?.setText(AppUtils.formatNumber(0.0))
            } else {
                binding?.edtCount?.editText?.setText(
                    AppUtils.formatNumber(
                        newValue.addAndRound()
                    )
                )
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun populateFields() {
        val b = binding ?: return
        var unitOfMeasureQuantityRatio = 1.0

        // With a sales unit quantityPer of 6 and a line unit of 24, the ratio is 4.
        if (salesLine.unitOfMeasure.code != salesLine.item.baseUnitOfMeasure) {
            unitOfMeasureQuantityRatio = salesLine.unitOfMeasure.quantityPer
                .toDouble() / salesLine.item.salesUnitOfMeasure.quantityPer.toDouble()
        }

        b.tvUnitOfMeasureCode.text = salesLine.item.getMeasureTextForUnit(salesLine.unitOfMeasure)

        var newPrice = AppUtils.formatPrice(salesLine.actualPrice)

        // For a non-base unit, the price gets a breakdown of count times price per piece. For
        // example, the sales unit of 6 at 12.00 shows "12.00 (6 x 2.00)".
        if (salesLine.unitOfMeasure.code != salesLine.item.objBaseUnitOfMeasure.code) {
            if (salesLine.unitOfMeasure.code == salesLine.item.objSalesunitOfMeasure.code) {
                // follow sales uom
                newPrice =
                    newPrice +
                            " (" +
                            AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer.toDouble()) +
                            " x " +
                            AppUtils.formatPrice(salesLine.actualPrice / salesLine.unitOfMeasure.quantityPer.toDouble()) +
                            ")"
            } else { // not follow sales uom
                val calcQty = salesLine.unitOfMeasure.quantityPer.toDouble() / salesLine.item.objSalesunitOfMeasure.quantityPer.toDouble()
                // When the line unit is a whole multiple of the sales unit, the breakdown is
                // counted in sales units. A 24-piece unit over a 6-piece sales unit at 48 gives
                // "(4 x 12)". Ten pieces over 6 fall to the else branch and give "(10 x 4.8)".
                if (salesLine.unitOfMeasure.quantityPer.toDouble() % salesLine.item.objSalesunitOfMeasure.quantityPer.toDouble() == 0.0){
                    newPrice =
                        newPrice +
                                " (" +
                                AppUtils.formatNumber(calcQty) +
                                " x " +
                                AppUtils.formatPrice(salesLine.actualPrice / calcQty) +
                                ")"
                } else {
                    newPrice =
                        newPrice +
                                " (" +
                                AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer.toDouble()) +
                                " x " +
                                AppUtils.formatPrice(salesLine.actualPrice / salesLine.unitOfMeasure.quantityPer.toDouble()) +
                                ")"
                }
            }
        }

        b.tvPrice.text = newPrice

        b.imgUnitOfMeasureIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                salesLine.unitOfMeasure.unitOfMeasureDrawable
            )
        )

        if (salesLine.note != "") {
            b.edtLineNote.editText.setText(salesLine.note)
        }

        // The base price is the line price divided by the matching item unit's quantityPer. A
        // pre-order campaign line replaces it with the campaign price per piece and shows the
        // campaign tag.
        salesLine.item.itemUnitOfMeasures.forEach { ium ->
            if (salesLine.unitOfMeasure?.code!! == ium.code) {
                b.tvBasePrice.text = AppUtils.formatPrice(salesLine.actualPrice / ium.quantityPer.toDouble())
                if (preOrderCampaignLine == null) {
                    b.tvCampaignTag.visibility = View.GONE
                } else {
                    b.tvBasePrice.text = AppUtils.formatPrice(preOrderCampaignLine!!.price / ium.quantityPer.toDouble())
                    b.tvCampaignTag.visibility = View.VISIBLE
                }
            }
        }

        b.edtCount.editText.setText(AppUtils.formatNumber(salesLine.quantity))
        // Selecting all on touch lets a typed value replace the quantity instead of adding to it.
        b.edtCount.editText.attachSelectAllOnTouch()


        // A sales campaign for this unit takes precedence and always shows the tag, and its
        // settings decide whether the discount and the per-piece old price appear.
        salesLine.item.getCampaignByUnitOfMeasure(realm, salesLine.unitOfMeasure)?.let {

            //If we have normal sales campaign....
            b.tvCampaignTag.visibility = View.VISIBLE

            //Check if its visible by settings:
            if (it.isDiscountPercentageVisible) {
                b.tvDiscount.visibility = View.VISIBLE
                // The discount percentage is rounded to a whole number before formatting, so 12.5
                // shows as 13.
                b.tvDiscount.text = AppUtils.formatPercentInt(it.discountPercentage.roundToInt())
            } else {
                b.tvDiscount.visibility = View.GONE
            }

            //Check if its visible by settings:
            if (it.isSalesPriceVisible) {
                b.tvOldPrice.visibility = View.VISIBLE
                b.tvOldPrice.text = AppUtils.formatPrice(it.salesPrice / salesLine.unitOfMeasure.quantityPer.toDouble())
            } else {
                b.tvOldPrice.visibility = View.GONE
            }

        } ?: run {
            // if no sales campaign exists, take the pre order campaign
            b.tvCampaignTag.visibility = if (preOrderCampaignLine != null) View.VISIBLE else View.GONE
            // Without a sales campaign, the discount and old price stay hidden here;
            // prepareCampaignInfo may show them again.
            b.tvDiscount.visibility = View.GONE
            b.tvOldPrice.visibility = View.GONE
        }
    }

    

    @SuppressLint("SetTextI18n")
    private fun prepareCampaignInfo() {
        // Runs only with a pre-order campaign line and a live binding. It repeats the unit
        // breakdown from populateFields using the campaign price and replaces the price text.
        preOrderCampaignLine?.let { preOrderCampaignLine ->
            binding?.let { binding ->
                var newPrice = AppUtils.formatPrice(preOrderCampaignLine.price)

                if (salesLine.unitOfMeasure.code != salesLine.item.objBaseUnitOfMeasure.code) {
                    if (salesLine.unitOfMeasure.code == salesLine.item.objSalesunitOfMeasure.code) {
                        // follow sales uom
                        newPrice =
                            newPrice +
                                    " (" +
                                    AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer.toDouble()) +
                                    " x " +
                                    AppUtils.formatPrice(preOrderCampaignLine.price / salesLine.unitOfMeasure.quantityPer.toDouble()) +
                                    ")"
                    } else { // not follow sales uom
                        val calcQty = salesLine.unitOfMeasure.quantityPer.toDouble() / salesLine.item.objSalesunitOfMeasure.quantityPer.toDouble()
                        if (salesLine.unitOfMeasure.quantityPer.toDouble() % salesLine.item.objSalesunitOfMeasure.quantityPer.toDouble() == 0.0){
                            newPrice =
                                newPrice +
                                        " (" +
                                        AppUtils.formatNumber(calcQty) +
                                        " x " +
                                        AppUtils.formatPrice(preOrderCampaignLine.price / calcQty) +
                                        ")"
                        } else {
                            newPrice =
                                newPrice +
                                        " (" +
                                        AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer.toDouble()) +
                                        " x " +
                                        AppUtils.formatPrice(preOrderCampaignLine.price / salesLine.unitOfMeasure.quantityPer.toDouble()) +
                                        ")"
                        }
                    }
                }
                binding.tvPrice.text = newPrice

                //Check if its visible by settings:
                if (preOrderCampaignLine.isDiscountPercentageVisible) {
                    binding.tvDiscount.visibility = View.VISIBLE
                    // Uses the campaign's calculated percentage as given, with no rounding.
                    binding.tvDiscount.text = AppUtils.formatPercentInt(preOrderCampaignLine.calculatedDiscountPercentage)
                } else {
                    binding.tvDiscount.visibility = View.GONE
                }

                //Check if its visible by settings:
                if (preOrderCampaignLine.isSalesPriceVisible) {
                    binding.tvOldPrice.visibility = View.VISIBLE
                    // The old price is shown per piece, divided by the line unit's quantityPer.
                    binding.tvOldPrice.text = AppUtils.formatPrice(preOrderCampaignLine.salesPrice / salesLine.unitOfMeasure.quantityPer.toDouble())
                } else {
                    binding.tvOldPrice.visibility = View.GONE
                }
            }
        }
    }

    private fun prepareClickListener() {
        binding?.let { binding ->
            binding.imgIncrease.setOnClickListener { onPlusClick() }
            binding.imgDecrease.setOnClickListener { onMinusClick() }
            binding.btnDelete.setOnClickListener { onDeleteClick() }
        }

        // The update button is wired outside the let, but it too is skipped when the binding is
        // null.
        binding?.btnUpdate?.setOnClickListener { onUpdateClick() }
    }


    companion object {
        /**
         * The bundle key must match the one onCreate reads.
         */
        fun newInstance(salesLineId: String): SalesLineDialog {
            val dialog = SalesLineDialog()
            val args = Bundle()
            args.putString("SalesLineId", salesLineId)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument turns into the string "null", which is then used as the lookup id.
        val salesLineId = arguments?.get("SalesLineId").toString()

        val foundSalesLine = realm.where(SalesLine::class.java).equalTo("id", salesLineId).findFirst()

        // A line that isn't found closes the dialog at once, and salesLine is left uninitialized.
        if (foundSalesLine != null) {
            salesLine = foundSalesLine
            // The pre-order campaign line must match both the line number and the campaign header
            // number stored on the sales line.
            preOrderCampaignLine =
                realm.where(PreOrderCampaignLine::class.java)
                    .equalTo("lineNo", salesLine!!.preOrderCampaignLineNo)
                    .and()
                    .equalTo("headerNo", salesLine!!.preOrderCampaignNo)
                    .findFirst()
        } else {
            dismiss()
        }

        BasketManager.UpdateBasketIntent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderLineDetailBinding.bind(inflater.inflate(R.layout.dialog_fragment_sales_line, container, false))
        // Returns the bare layout when no line was found, because the dialog is already dismissing
        // and every later step reads salesLine.
        if (!::salesLine.isInitialized) return binding!!.root

        binding?.edtLineNote?.editText?.setHint(TranslationManager.translate("TapToEditNote"))
        binding?.btnUpdate?.text = TranslationManager.translate("Update")
        binding?.btnDelete?.text = TranslationManager.translate("Delete")


        // The note field shows only when line comments are enabled in the app settings, matching
        // the check that saves the note in onUpdateClick.
        binding?.edtLineNote?.let {
            if (AppUtils.getAppSetting().salesLineCommentEnabled) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // This order matters, because prepareCampaignInfo must run after populateFields to
        // override its price, discount and old-price views.
        populateFields()
        prepareCampaignInfo()
        prepareClickListener()

        return binding!!.root
    }

    /**
     * Basket updates that arrive while the dialog is open leave the shown fields unchanged.
     */
    override fun onReceivedBasketUpdated() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, and the null checks in helpers rely on
        // this.
        binding = null
    }

    private fun onDeleteClick() {
        // The Realm object must still be valid before it is deleted.
        if (salesLine.isValid) {
            BasketManager.deleteLine(salesLine, null)
            dismiss()
        }
    }

    private fun onPlusClick() {
        adjustQuantity(1)
    }

    private fun onMinusClick() {
        adjustQuantity(-1)
    }

    private fun onUpdateClick() {
        // Reads the binding without a null check, so this must run only while the view exists.
        val qtyString = binding!!.edtCount.editText.text.toString()

        // An empty or zero quantity removes the line
        if (qtyString == "" || qtyString == "." || qtyString == "0" || qtyString == "00" || qtyString == "0.0") {
            BasketManager.deleteLine(salesLine, null)
            dismiss()
        }

        if (salesLine.isValid) {
            // Text that can't be parsed ends the method with no change and leaves the dialog open.
            val value = qtyString.replace(",", ".").toDoubleOrNull()?.addAndRound() ?: return
            val lineUnitPrice = salesLine.unitPrice
            val lineUnitOfMeasure = salesLine.unitOfMeasure
            // Keeps the line's current unit and unit price and changes only the quantity, passing
            // an empty reason string.
            BasketManager.setLine(salesLine, value, lineUnitOfMeasure, lineUnitPrice, "", object : ResultCallback {
                override fun onSuccess(reason: String?) {
                    dismiss()
                }

                override fun onFailure(basketError: BasketManager.BasketError) {
                    // Most errors are shown in a dialog and leave this one open for correction. An
                    // under-cost reason error closes the dialog instead.
                    if (basketError.code != BasketManager.BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                        uiDialogManager?.showConfirmDialog(
                            TranslationManager.translate("Error"),
                            basketError.message,
                            TranslationManager.translate("OK"),
                            true,
                            false,
                            null
                        )
                    } else {
                        dismiss()
                    }
                }
            })
            // The note is saved right after setLine is called, whether or not setLine succeeds,
            // and only when line comments are enabled.
            if (AppUtils.getAppSetting().salesLineCommentEnabled) {
                BasketManager.setNote(binding?.edtLineNote?.getText(), salesLine)
            }
        }
    }
}
