/*
 * Wires the plus and minus controls of an item row to the basket and keeps the row's quantity
 * label and minus control in step with the basket. A plus or minus click calls BasketManager, and
 * on success updateItemViewStatus redraws the row by reading the basket quantity back for the
 * chosen unit of measure. A typed quantity goes through an input dialog to BasketManager.setItem,
 * and the caller's refresh lambda then receives the row index. When the basket reports an
 * under-cost error, showUnderCostReasonDialog asks for a reason and calls setItem again with that
 * reason and an explicit price.
 */
package com.aldatix.shared

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.DialogHelper
import app.selection.SelectionItem
import com.aldatix.base.BaseActivity
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.managers.BasketManager
import com.aldatix.managers.BasketManager.BasketError
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.parseDoubleOrZero

/**
 * Keeps no fields: basket state lives in BasketManager and view state in the views passed to each
 * method.
 */
object ActionButtonDecorator {

    /**
     * +/- butonları logic
     */
    fun addActionsButtonEvents(
        item: Item,
        context: Context,
        imgLogo: ImageView,
        btnMinus: LinearLayout,
        btnPlus: EdfIconButton,
        tvAddedItemCount: AppCompatTextView,
        cartAlreadyHasItem: Boolean,
        measure: UnitOfMeasure?
    ) {
        //region Plus tıklanınca
        btnPlus.setOnClickListener {
            // An explicit measure wins; otherwise the item's sales unit of measure is used.
            val uom = measure ?: item.salesUnitOfMeasure

            // Adds one unit, and the result arrives through the callback, so the animation and the
            // label update run only after the basket accepted the change.
            BasketManager.increaseItem(item, 1.0, uom,null, "",0,
            object : ResultCallback {
                override fun onSuccess(result: String?) {
                    // The basket animation needs a BaseActivity; with any other Context it is
                    // skipped and only the row is updated.
                    if (context is BaseActivity) {
                        context.basketAnimation(imgLogo, false)
                    }
                    updateItemViewStatus(
                        item,
                        tvAddedItemCount,
                        btnMinus,
                        cartAlreadyHasItem,
                        measure
                    )
                }

                override fun onFailure(error: BasketError) {
                    // An under-cost rejection is not shown as an error; the current basket
                    // quantity is read and a reason dialog lets the user confirm the sale with a
                    // reason.
                    if (error.code == BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                        val uom = measure ?: item.objSalesunitOfMeasure
                        val newQuantity = BasketManager.getBasketQuantityOfItem(item, uom, "", 0,-1.0)

                        val previousQuantity = newQuantity  // Önceki miktarı sakla
                        // The price passed on is the measure's own price, falling back to the
                        // sales unit's price when no measure was given.
                        showUnderCostReasonDialog(item,context,uom, previousQuantity, measure?.price ?: item.salesUnitOfMeasure.price)
                    } else {
                        // Farklı bir hata durumunda daha önceki mesaj gösterilir.
                        val dialogHelper = DialogHelper(context)
                        // Any other failure shows the basket's own message in a confirm dialog
                        // with no callbacks attached.
                        dialogHelper.showConfirmDialog(TranslationManager.translate("Error"), error.message, TranslationManager.translate("OK"), true, false, null, false)
                    }
                }
            })
        }
        //endregion

        //region Eksi'ye tıklanınca
        btnMinus.setOnClickListener {
            // tek seferde birden fazla tıklamanın önüne geçer.
            btnMinus.isEnabled = false
            // isActivated is set at the end of updateItemViewStatus; when it is false, this click
            // asks for an amount instead of changing the basket.
            if (!btnMinus.isActivated) {
                val dialogHelper = DialogHelper(context)
                // Both buttons only dismiss the dialog, so the basket is left unchanged.
                dialogHelper.showConfirmDialog(TranslationManager.translate("Error"), TranslationManager.translate("PleaseEnterAmount"), TranslationManager.translate("OK"), true, false, object: DialogHelper.DialogCallbacks {
                    override fun onOk() {
                        dialogHelper.dismissDialog()
                    }
                    override fun onCancel() {
                        dialogHelper.dismissDialog()
                    }
                }, false)
            } else {
                val uom = measure ?: item.objSalesunitOfMeasure

                // Removes one unit, mirroring the step of the plus path.
                BasketManager.decreaseItem(item, 1.0,uom, "",0, object :
                    ResultCallback {
                    override fun onSuccess(result: String?) {
                        if (context is BaseActivity) {
                            // true marks the animation as a removal; the plus path passes false.
                            context.basketAnimation(imgLogo, true)
                        }
                        updateItemViewStatus(
                            item,
                            tvAddedItemCount,
                            btnMinus,
                            cartAlreadyHasItem,
                            measure
                        );
                    }

                    // Decrease failures only show a toast; unlike the plus path, there is no
                    // under-cost branch here.
                    override fun onFailure(error: BasketError) {
                        val dialogHelper = DialogHelper(context)
                        dialogHelper.showToast(error.message)
                    }
                })
            }
            btnMinus.isEnabled = true;
        }
        //endregion
    }

    /**
     * Miktar değiştir dialog
     */
    fun changeCountDialogShow(
        context: Context,
        item: Item,
        index: Int,
        measure: UnitOfMeasure?,
        refresh: (Int) -> Unit
    ) {
        val uom = measure ?: item.objSalesunitOfMeasure

        // Reads the current basket quantity so the input dialog opens prefilled with it.
        val basketQuantitiyOfProduct = BasketManager.getBasketQuantityOfItem(item, uom, "", 0, measure?.price ?: item.objSalesunitOfMeasure.price)

        // Sayısal stringe çevir
        var productAmount = AppUtils.formatNumber(basketQuantitiyOfProduct)
        // A zero quantity is forced to the literal "0" so the field shows a plain zero whatever
        // formatNumber returns for it.
        if(basketQuantitiyOfProduct == 0.0) {
            productAmount = "0";
        }

        val dialogHelper = DialogHelper(context)
        dialogHelper.showInputDialog(
            title = TranslationManager.translate("Basket"),
            message = TranslationManager.translate("EnterNewQuantity"),
            okButtonTitle = TranslationManager.translate("OK"),
            isCancelButtonVisible = true,
            isOkButtonVisible = true,
            inputText = "$productAmount",
            inputHint = "",
            inputType = InputUtils.quantityInputType(),
            handlers = null
        ) { inputValue: String ->
            if (inputValue.isEmpty()) return@showInputDialog
            // Empty input has already returned above, so only non-empty text reaches this
            // conversion.
            val quantity = inputValue.parseDoubleOrZero()

            val uom = measure ?: item.salesUnitOfMeasure

            // The input dialog stays open while the result is pending, because it is dismissed
            // only in onSuccess.
            BasketManager.setItem(item, quantity, uom, null,"", 0,
                object : ResultCallback {
                override fun onFailure(error: BasketError) {
                    if (error.code == BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                        val uom = measure ?: item.salesUnitOfMeasure

                        // Here the typed quantity, not the basket's current one, goes into the
                        // reason dialog, so confirming a reason applies what the user entered.
                        showUnderCostReasonDialog(item, context, uom, quantity, measure?.price ?: item.salesUnitOfMeasure.price)
                    } else {
                        // Farklı bir hata durumunda daha önceki mesaj gösterilir.
                        dialogHelper.showToastWithButton(error.message, TranslationManager.translate("OK"), true, true)
                    }
                }

                override fun onSuccess(result: String?) {
                    // Closing only on success keeps the input dialog open for another try after an
                    // error toast.
                    dialogHelper.dismissDialog()
                    // refresh gets the index this method was called with, so the caller can redraw
                    // that row.
                    refresh(index);
                }
            })
        }
    }

    /**
     * Retries a rejected change with a reason the user picks; customPriceEx is passed unchanged to
     * BasketManager.
     */
    fun showUnderCostReasonDialog(item: Item, context: Context,selectedUnitOfMeasure: UnitOfMeasure,quantity: Double, customPriceEx: Double) {
        // selection da liste olustur
        val dialogHelper = DialogHelper(context)
        // Builds the choices from the ten translation keys UnderCostReason1 to UnderCostReason10;
        // a translation that trims to empty is dropped, so the list holds from zero to ten
        // entries.
        val selectionList = ArrayList<ListData>()
        for (x in 1..10) {
            // The trim predicate it <= ' ' strips spaces and every control character from both
            // ends.
            val underCostReason = TranslationManager.translate("UnderCostReason${x}").trim { it <= ' ' };
            // Boş ya da yalnızca boşluk içeren seçenekleri gösterme
            if(underCostReason != "") {
                // The translated text is used for both fields of ListData.
                selectionList.add(
                    ListData(
                        underCostReason,
                        underCostReason
                        )
                )
            }
        }

        // selection dialog göster
        dialogHelper.showSelectionDialog(
            title = TranslationManager.translate("DiscountReason"),
            selectionList,
            null,
            object: DialogHelper.SelectionCallbacks {
                override fun positiveButtonHandler(selection: SelectionItem?, view: View) {
                    // A null selection means OK was pressed with nothing chosen; a prompt is shown
                    // and no basket call is made.
                    if(selection != null) {
                        // BasketManager'a geçerli fiyatı da ekle
                        val selectedOption = selection.selectionName.trim { it <= ' ' };

                        // This setItem call carries the explicit price and the chosen reason text
                        // along with the quantity and unit; a failure shows its message with an OK
                        // button.
                        BasketManager.setItem(item, quantity, selectedUnitOfMeasure, customPriceEx, selectedOption,null,"",0,false,false, object: ResultCallback {
                            override fun onFailure(error: BasketError) {
                                dialogHelper.showToastWithButton(error.message, TranslationManager.translate("OK"), true, true);
                            }

                            override fun onSuccess(result: String?) {
                            }
                        });
                    } else {
                        // Eğer seçim yapılmadıysa, alttaki mesajı göster
                        dialogHelper.showToastWithButton(
                            TranslationManager.translate("YouHaveToSelectOneOption"),
                            TranslationManager.translate("OK"),
                            cancelable = true,
                            canceledOnTouchOutside = true
                        );
                    }
                }

                // Cancelling closes the dialog without another basket call.
                override fun negativeButtonHandler(view: View) {
                    dialogHelper.dismissDialog()
                }
            },
            true,
            true
        )
    }

    /**
     * Recomputes the row from the basket rather than from a click result, so it can run after any
     * change; measure defaults to null, which falls back to the item's sales unit object.
     */
    fun updateItemViewStatus(
        item: Item,
        tvAddedItemCount: TextView,
        btnMinus: LinearLayout,
        cartAlreadyHasItem: Boolean,
        measure: UnitOfMeasure? = null
    ) {
        val uom = measure ?: item.objSalesunitOfMeasure

        // Reads the quantity for the same unit the buttons use, so the label shows that unit's
        // quantity.
        val basketOrBasketOfSelectedUnitOfMeasure = BasketManager.getBasketQuantityOfItem(item, uom, "", 0,-1.0)

        // miktar kontrolü
        val isNegativeStockAllowed = AppUtils.getAppSetting().getNegativeQuantitiesAllowed()
        var showRemove = false

        // Sepette miktar yoksa ya da cartAlreadyHasItem ise Eksi yalnızca negatif miktara izin verildiğinde gösterilir
        when {
            // With an empty line, or whenever cartAlreadyHasItem is true, minus is shown only if
            // the settings allow negative quantities. Example: 0.0 and allowed gives VISIBLE, 0.0
            // and not allowed gives GONE, and 2.0 with cartAlreadyHasItem false takes the else
            // branch and is always VISIBLE.
            basketOrBasketOfSelectedUnitOfMeasure == 0.0 || cartAlreadyHasItem -> {
                showRemove = (isNegativeStockAllowed && "" == "")
                if(showRemove) {
                    btnMinus.visibility = View.VISIBLE
                }
                else {
                    btnMinus.visibility = View.GONE
                }
            }
            // Sepette bulunuyorsa ve bulunan ürünün miktarı varsa
            else -> {
                btnMinus.visibility = View.VISIBLE
            }
        }

        // Sepette miktar kutusunda miktar olsun
        if(!cartAlreadyHasItem) {
            // With cartAlreadyHasItem true, the label is fixed at "0" whatever the basket holds;
            // otherwise it shows the formatted basket quantity.
            tvAddedItemCount.text = AppUtils.formatNumber(basketOrBasketOfSelectedUnitOfMeasure)
        } else {
            tvAddedItemCount.text = "0"
        }

        // btnMinus tıklanabilirlik durumunu ayarla
        btnMinus.isActivated = !(basketOrBasketOfSelectedUnitOfMeasure < 1.0 && basketOrBasketOfSelectedUnitOfMeasure > 0.0 && !AppUtils.getAppSetting().negativeQuantitiesAllowed);
    }

}
