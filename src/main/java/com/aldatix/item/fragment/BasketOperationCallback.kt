/*
 * Handles the result of a basket operation started from the product detail screen, holding the
 * quantity that was sent. On success it clears focus and the keyboard from the quantity field and
 * may pop the screen, depending on a user setting. On tablets with the quantity panel enabled it
 * then opens a fullscreen activity showing the quantity, item name, unit conversion and basket
 * total. On failure it either opens the under-cost reason dialog with the same quantity or shows
 * the error message in a confirm dialog.
 */
package com.aldatix.item.fragment

import android.content.Intent
import com.aldatix.basket.activity.FullscreenCountActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ResultCallback
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils

class BasketOperationCallback(private val productDetailFragment: ProductDetailFragment, private val quantity: Double) : ResultCallback {

    override fun onSuccess(result: String?) {
        productDetailFragment.binding?.layoutBasketOperation?.edtNumberInput?.editText?.also { editText ->
            editText.clearFocus()
            InputUtils.hideKeyboardForField(productDetailFragment.requireContext(), editText)
        }

        if (AppUtils.getUser().autoCloseProductDetailAfterBasketOperation) {
            productDetailFragment.popBackStack()
        }

        if (AppUtils.isTablet() && AppUtils.getUser().showQuantityPanel) {
            // selectedUnitOfMeasure and item are force-unwrapped here and below, so the fragment
            // must have both set whenever this tablet branch runs.
            var quantityText: String = AppUtils.formatNumber(quantity) + " " + productDetailFragment.selectedUnitOfMeasure!!.name
            var conversionText: String = productDetailFragment.selectedUnitOfMeasure!!.quantityPer.toString() + " x " + productDetailFragment.item!!.objBaseUnitOfMeasure.name
            conversionText = " (" + conversionText + ")"
            // This compares references, so the conversion suffix is blanked only when the selected
            // unit is the same object as the base unit. A quantityPer of 6 with base unit "Piece"
            // otherwise gives " (6 x Piece)".
            if (productDetailFragment.selectedUnitOfMeasure === productDetailFragment.item!!.objBaseUnitOfMeasure) {
                conversionText = ""
            }
            val mainIntent = Intent(productDetailFragment.requireContext(), FullscreenCountActivity::class.java)
            mainIntent.putExtra("txt1s", quantityText)
            mainIntent.putExtra("txt2s", productDetailFragment.item!!.name)
            mainIntent.putExtra("txt4s", conversionText)
            mainIntent.putExtra("txt3s", BasketManager.totalQuantityOfBasket.toString() + "  " + TranslationManager.translate("Piece"))
            productDetailFragment.startActivity(mainIntent)
        }
    }

    override fun onFailure(failure: BasketManager.BasketError) {
        // The early return means an under-cost failure never also shows the generic error dialog.
        if (failure.code == BasketManager.BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
            productDetailFragment.showUnderCostReasonDialogForItem(null, productDetailFragment.item, productDetailFragment.selectedUnitOfMeasure, quantity, -1.0, true, "")
            return
        }
        productDetailFragment._dialogManager.showConfirmDialog(TranslationManager.translate("Error"), failure.message, TranslationManager.translate("OK"), true, false, null, false)
    }
}
