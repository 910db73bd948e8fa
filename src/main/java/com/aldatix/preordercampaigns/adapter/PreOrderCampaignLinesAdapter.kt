/*
 * Shows pre-order campaign lines in a RecyclerView. Each row finds its live Item through a Realm
 * lookup and displays the item's name, image and stock status, the campaign's order and delivery
 * periods, the discount and per-unit prices. A row also lets the user change the basket quantity
 * for the line's header number and line number. This is done with plus and minus buttons or by
 * typing a quantity, and every change goes through BasketManager, whose callbacks then refresh the
 * row's counter and minus button. When BasketManager reports that an under-cost reason is
 * required, a dialog of translated reasons opens and the quantity is sent again with the chosen
 * reason. Taps on the main areas of a row go to the caller's handler with that row's line.
 */
package com.aldatix.preordercampaigns.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.dialog.DialogHelper
import app.inventory.ItemAttributeViews
import app.selection.SelectionItem

import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.managers.BasketManager.BasketError
import com.aldatix.managers.ImageSyncManager
import com.aldatix.managers.ResultCallback
import com.aldatix.models.AppSetting
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.parseDoubleOrZero

import io.realm.Realm

import java.text.DecimalFormat

/**
 * The size of the lines list is the row count. The Realm is queried on every bind to find each
 * line's item. The click handler receives the campaign line, not the resolved item.
 */
class PreOrderCampaignLinesAdapter(private val lines: ArrayList<PreOrderCampaignLine>, private val realm: Realm, private val context: Context, private val screenWidth: Int
    ,private val onItemClickListener: (PreOrderCampaignLine) -> Unit
    ) : RecyclerView.Adapter<PreOrderCampaignLinesAdapter.ViewHolder>() {

    /************************************************************************************************
     * Declare the global variables
     ***********************************************************************************************/
    private var readOnly : Boolean = false
    /**
     * Used by the plus and minus handlers to show toasts. The count dialog and the reason dialog
     * each create their own DialogHelper instead.
     */
    private val dialogManager = DialogHelper(context)
    /**
     * One flag for the whole adapter, not one per row. Only the plus button's callbacks read and
     * write it, to decide whether a successful increase plays the basket animation.
     */
    private var basketEnabled: Boolean = true
    override fun getItemCount(): Int = lines.size

    /**
     * Looks for a non-deleted Item whose id is the line's itemId. If none is found, bind is
     * skipped and the row's views stay as they were, but the four click listeners below are still
     * attached.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line  = lines[position]
        val item = realm.where(Item::class.java)
            .equalTo("id", line.itemId).and()
            .equalTo("isDeleted", false)
            .findFirst()


        item?.let { holder.bind(it,line) }

        // All four areas call the same handler with this position's line.
        holder.panelItemClickArea.setOnClickListener {
            onItemClickListener(line)
        }
        holder.layoutAttributes.setOnClickListener {
            onItemClickListener(line)
        }

        holder.layoutAttributesParent.setOnClickListener {
            onItemClickListener(line)
        }

        holder.layoutCampaignInfo.setOnClickListener {
            onItemClickListener(line)
        }
    }

    /**
     * Inflates the single row layout. attachToRoot is false because RecyclerView adds the view to
     * its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView : View

        itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_item_new, parent, false)

        return ViewHolder(itemView)
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView therefore reuses a
     * holder only for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Inner so it can use the adapter's context, dialog helper and basketEnabled flag. View
     * references are found once in init; bind fills them for one line and attaches the basket
     * handlers.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /*******************************************************************************************
         * Declare the views used in the item
         ******************************************************************************************/
        private var imgLogo                 : AppCompatImageView
        private var txtName                 : AppCompatTextView
        private var txtItemId               : AppCompatTextView
        private var txtMeasurementDescription: AppCompatTextView
        private var txtPrice                : AppCompatTextView
        private var txtInventoryQuantity    : AppCompatTextView
        private var txtNew                  : TextView
        private var layoutNewItemTag        : LinearLayout
        /**
         * Public because onBindViewHolder attaches the row click handler to it, as it also does to
         * layoutAttributes, layoutAttributesParent and layoutCampaignInfo.
         */
        var panelItemClickArea      : LinearLayout
        private var layoutActions           : View
        /**
         * Public. Tapping it opens the typed-quantity dialog that bind sets up.
         */
        var txtItemsCountInBasket   : AppCompatTextView
        private var btnPlus                 : LinearLayout
        private var btnMinus                : LinearLayout
        private var iconButtonPlus          : EdfIconButton
        var layoutCampaignInfo      : LinearLayout

        private var tvShipmentStartEndDate  :AppCompatTextView
        private var tvOrderStartEndDate  :AppCompatTextView
        private var tvDiscount              :AppCompatTextView
        private var tvItemOldPrice          :AppCompatTextView

        var layoutAttributes        : LinearLayout
        private var tvLocation              : AppCompatTextView
        private var layoutLocation          : LinearLayout
        private var layoutItemAttributes    : LinearLayout
        var layoutAttributesParent  : LinearLayout
        /**
         * The line most recently passed to bind. The under-cost success callback reads it to
         * refresh the counter.
         */
        private var boundLine: PreOrderCampaignLine? = null

        /**
         * Several ids are searched only inside layoutActions or layoutCampaignInfo, so the row
         * layout must nest those views there for the lookups to find them.
         */
        init {
            imgLogo                 = itemView.findViewById(R.id.imgVisual)
            txtName                 = itemView.findViewById(R.id.tvName)
            txtItemId               = itemView.findViewById(R.id.tvItemId)
            txtMeasurementDescription               = itemView.findViewById(R.id.txtMeasurementDescription)

            txtPrice                = itemView.findViewById(R.id.txtPrice)
            txtInventoryQuantity    = itemView.findViewById(R.id.txtInventoryQuantity)
            txtNew                  = itemView.findViewById(R.id.tvNewItemTag)
            layoutNewItemTag        = itemView.findViewById(R.id.layoutNewItemTag)
            panelItemClickArea      = itemView.findViewById(R.id.panelItemClickArea)
            layoutActions           = itemView.findViewById(R.id.layoutActions)
            txtItemsCountInBasket   =layoutActions.findViewById(R.id.tvAddedItemCount)
            btnPlus                 = layoutActions.findViewById(R.id.btnPlusToBasket)
            btnMinus                = layoutActions.findViewById(R.id.removeItemButton)
            iconButtonPlus          = layoutActions.findViewById(R.id.iconButtonPlus)
            layoutCampaignInfo      = itemView.findViewById(R.id.layoutCampaignInfo)
            tvShipmentStartEndDate  = layoutCampaignInfo.findViewById(R.id.tvShipmentStartEndDate)
            tvOrderStartEndDate     = layoutCampaignInfo.findViewById(R.id.tvOrderStartEndDate)
            tvDiscount              = itemView.findViewById(R.id.tvDiscount)
            tvItemOldPrice          = itemView.findViewById(R.id.tvItemOldPrice)
            layoutAttributes        =layoutActions.findViewById(R.id.layoutAttributes)
            tvLocation              = itemView.findViewById(R.id.tvLocation)
            layoutLocation          = itemView.findViewById(R.id.layoutLocation)
            layoutItemAttributes    = layoutActions.findViewById(R.id.layoutItemAttributes)
            layoutAttributesParent   = layoutActions.findViewById(R.id.layoutAttributesParent)
        }

        /*******************************************************************************************
         * Purpose: To handle the click on the item count in the basket button
         * @param item: Is the current item
         ******************************************************************************************/
        private fun changeCountDialogShow(item: Item,line:PreOrderCampaignLine) {
            // Does nothing when the line has no unit of measure for this item. The stored quantity
            // for this header and line number prefills the input: 2.0 shows as "2" and 1.5 as
            // "1.5", and a quantity of 0 becomes "1".
            val unitofMeasure = line.getUnitOfMeasure(item)
            unitofMeasure?.let { uom: UnitOfMeasure ->
                val headerNo = line.headerNo!!
                var count = BasketManager.getBasketQuantityOfItem(item, uom, headerNo, line.lineNo)
                val decimalFormat = DecimalFormat("###.#")
                var countStr = decimalFormat.format(count).toString() + ""
                if (count == 0.0) {
                    countStr = "1"
                }
                // This local DialogHelper hides the adapter's one, so the dismiss calls in the
                // callbacks below close this dialog.
                val dialogManager = DialogHelper(context)
                dialogManager.showInputDialog(
                    TranslationManager.translate("Basket"),
                    TranslationManager.translate("EnterNewQuantity"),
                    TranslationManager.translate("OK"),
                    true,
                    true,
                    "" + countStr,
                    "",
                    InputUtils.quantityInputType(),
                    null
                ) { text: String ->
                        if (text.isNotEmpty()) {
                            // Empty input is skipped above. Any other text is parsed and passed to
                            // setItem as the quantity, unlike the plus and minus buttons, which
                            // move the quantity by 1.0.
                            val quantity = text.parseDoubleOrZero()
                            val headerNo = line.headerNo!!
                            BasketManager.setItem(item, quantity, uom, null
                                ,headerNo,line.lineNo
                                , object : ResultCallback {
                                    override fun onSuccess(res: String?) {
                                        dialogManager.dismissDialog()
                                        // The counter is refreshed from BasketManager's stored
                                        // quantity, not from the typed text.
                                        updateItemViewStatus(btnMinus, txtItemsCountInBasket, item,headerNo,line.lineNo, line)
                                    }

                                    override fun onFailure(error: BasketError) {
                                        dialogManager.dismissDialog()
                                        // An under-cost failure opens the reason dialog with the
                                        // same quantity and the unit's own price. Any other error
                                        // is shown as a message.
                                        if (error.code == BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                                            dialogManager.dismissDialog()
                                            showUnderCostReasonDialog(item, uom, quantity, uom.price, false,headerNo, line.lineNo)
                                        } else dialogManager.showMessageDialog(error.message, TranslationManager.translate("OK"), true, true)
                                    }
                                })
                        }
                    }
            }
        }

        /*******************************************************************************************
         * Purpose: To show the under cost reason confirmation dialog if the user changed the
         *          price
         * @param item          To set the basket quantity
         * @param unitOfMeasure the unit of measure
         * @param quantity      The quantity to set
         * @param underCostPrice the under cost price
         ******************************************************************************************/
        fun showUnderCostReasonDialog(item: Item, unitOfMeasure: UnitOfMeasure, quantity: Double, underCostPrice: Double, splitSalesItem: Boolean,headerNo:String,lineNo:Int) {
            // Builds at most ten reasons from the keys UnderCostReason1 to UnderCostReason10. Each
            // label is trimmed and skipped if blank, so the list length depends on which keys have
            // text. Each entry uses the label as both name and value.
            val dialogManager: DialogHelper = DialogHelper(context)
            val reasons: ArrayList<ListData> = ArrayList()
            for (count in 1..10) {
                val reasonLabel: String = TranslationManager.translate("UnderCostReason$count").trim { it <= ' ' }
                if (reasonLabel != "") reasons.add(ListData(reasonLabel, reasonLabel))
            }
            val headerText: String = TranslationManager.translate("DiscountReason")

            // Show the list dialog
            dialogManager.showSelectionDialog(
                    headerText,
                    reasons,
                    null,
                    object : DialogHelper.SelectionCallbacks {
                        // With no selection, or a selection that is blank after trimming, a
                        // message is shown and the method returns without any basket call.
                        override fun positiveButtonHandler(selectedData: SelectionItem?, dialogView: View) {
                            super.positiveButtonHandler(selectedData, dialogView)
                            var discountReason: String? = null
                            if (selectedData != null) discountReason = selectedData.selectionName.trim { it <= ' ' }
                            if (discountReason == null || discountReason.length == 0) {
                                dialogManager.showMessageDialog(
                                        TranslationManager.translate("YouHaveToSelectOneOption"),
                                        TranslationManager.translate("OK"),
                                        true,
                                        true);

                                return
                            }
                            // On success this call dismisses the dialog and refreshes the row's
                            // counter and minus button.
                            BasketManager.setItem(
                                item,
                                quantity,
                                unitOfMeasure,
                                underCostPrice,
                                discountReason,
                                null,
                                headerNo,
                                lineNo,
                                responseCallback = object : ResultCallback {
                                    override fun onSuccess(res: String?) {
                                        dialogManager.dismissDialog()
                                        // When bind has never run on this holder, boundLine is
                                        // null and no refresh happens.
                                        boundLine?.let { updateItemViewStatus(btnMinus, txtItemsCountInBasket, item, headerNo, lineNo, it) }
                                    }

                                    // On failure the dialog closes and the error is shown; the
                                    // reason is not asked for again.
                                    override fun onFailure(error: BasketError) {
                                        dialogManager.dismissDialog()
                                        dialogManager.showMessageDialog(error.message, TranslationManager.translate("OK"), true, true)
                                    }
                                })
                        }

                        // Cancelling only closes the dialog and makes no basket call.
                        override fun negativeButtonHandler(dialogView: View) {
                            super.negativeButtonHandler(dialogView)
                            dialogManager.dismissDialog()
                        }
                    }
            )
        }

        /*******************************************************************************************
         * Purpose: To display the basket badge that contain the items count
         * @param btnMinus btn minus is the element that responsible for display the badge of the basket
         * @param txtNumber is the element that have the number of the items
         * @param currentItem is the item that that we check its values
         ******************************************************************************************/
        fun updateItemViewStatus(btnMinus: LinearLayout, txtNumber: TextView, currentItem: Item,headerNo:String,lineNo:Int,line:PreOrderCampaignLine) {

            // Does nothing when the line has no unit for the item. With split sales lines off, a
            // stored quantity of 3.0 shows the minus button and the formatted 3, and 0 hides the
            // minus button. With split sales lines on, the minus button is hidden and the counter
            // always reads "0".
            val unitOfMeasure = line.getUnitOfMeasure(currentItem)  ?:return
            var count = BasketManager.getBasketQuantityOfItem(currentItem, unitOfMeasure,headerNo,lineNo)
            if (count != 0.0 && !AppUtils.getAppSetting().splitSalesLinesEnabled) {
                btnMinus.visibility = View.VISIBLE
            } else {
                btnMinus.visibility = View.GONE
            }
            if (AppUtils.getAppSetting().splitSalesLinesEnabled) {
                txtNumber.text = "0"
            } else {
                txtNumber.text = AppUtils.formatNumber(count)
            }
        }

        /*******************************************************************************************
         * Purpose: To bind the data of the item to the item
         * @param item The item that we want to display it
         ******************************************************************************************/
        fun bind(item: Item,line:PreOrderCampaignLine) {
            // Set first, so the dialogs opened later from this row can reach this line.
            boundLine = line
            val unitOfMeasure = line.getUnitOfMeasure(item)

            txtName.text = item.name
            txtItemId.text = "#"+item.id
            txtMeasurementDescription.text = item.getMeasureTextForUnit(unitOfMeasure)
            // This item price is replaced further down by the campaign line's price.
            txtPrice.text = item.priceForUnits
            panelItemClickArea.tag = item.id
            ImageSyncManager.loadImage(imgLogo, item.getVisual())
            txtNew.text = TranslationManager.translate("NewItem")

            //display the inventory tag depending on app setting
            if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value || AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value) {
                // Only the two stock-showing settings display this label. Amount mode shows
                // longQuantityText and text-with-background mode shows stockText; both use the
                // item's stock colours. Any other setting hides the label.
                txtInventoryQuantity.visibility = View.VISIBLE
                if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value) {
                    txtInventoryQuantity.text = item.longQuantityText
                } else if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value) {
                    txtInventoryQuantity.text = item.stockText
                }
                txtInventoryQuantity.setTextColor(item.getStockForegroundColor(context))
                txtInventoryQuantity.background.setTint(item.getStockBackgroundColor(context))
            } else {
                txtInventoryQuantity.visibility = View.GONE
            }

            // The price and plus button use the success colour. backgroundTint is given the colour
            // resource id, while iconTint is given a resolved colour value.
            txtPrice.setTextColor(ContextCompat.getColorStateList(context, R.color.success))
            iconButtonPlus.backgroundTint = R.color.success
            iconButtonPlus.iconTint = ContextCompat.getColor(context, R.color.surface)

            val isNewItem = item.isNew
            if (isNewItem) layoutNewItemTag.visibility = View.VISIBLE else layoutNewItemTag.visibility = View.GONE

            // Tapping the counter opens the typed-quantity dialog for this item and line.
            txtItemsCountInBasket.setOnClickListener {
                changeCountDialogShow(item,line)
            }

            layoutAttributes.visibility = View.GONE
            // The attributes row is shown only when bindAttributes reports that it added at least
            // one view.
            val attributeViewCount = ItemAttributeViews.bindAttributes(context, item, layoutItemAttributes, 16f)
            if (attributeViewCount == 0) {
                layoutAttributes.visibility = View.GONE
            } else {
                layoutAttributes.visibility = View.VISIBLE
            }

            // line.headerNo must be non-null here and in every handler below, or the !! throws.
            val headerNo = line.headerNo!!
            updateItemViewStatus(btnMinus, txtItemsCountInBasket, item,headerNo,line.lineNo,line)
            /***************************************************************************************
             * Handlers for the plus/minus button
             **************************************************************************************/
            // Set increase for the count
            btnPlus.setOnClickListener {
                // unitOfMeasure was resolved once at bind time. If it was null, the button does
                // nothing.
                if (unitOfMeasure != null) {
                    val headerNo = line.headerNo!!
                    // Adds 1.0 of this unit to the basket entry for this header and line number.
                    BasketManager.increaseItem(
                        item,
                        1.0,
                        unitOfMeasure,null,headerNo,line.lineNo,
                        object : ResultCallback {
                            override fun onSuccess(res: String?) {
                                // basketEnabled is shared by every row: after any failed increase,
                                // the next successful increase skips the animation, then sets the
                                // flag back to true. The counter is always refreshed.
                                if (basketEnabled) {
                                    if (context is BaseActivity) {
                                        (context as BaseActivity).basketAnimation(imgLogo, false)
                                    }
                                }
                                updateItemViewStatus(btnMinus, txtItemsCountInBasket, item,headerNo,line.lineNo,line)
                                basketEnabled = true
                            }

                            override fun onFailure(error: BasketError) {
                                if (error.code == BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                                    val headerNo = line.headerNo!!
                                    // The reason dialog receives the quantity BasketManager holds
                                    // for this line, read after the failed increase.
                                    var quantity = BasketManager.getBasketQuantityOfItem(item, unitOfMeasure,headerNo , line.lineNo)
                                    showUnderCostReasonDialog(item, unitOfMeasure, quantity, unitOfMeasure.price,false,headerNo,line.lineNo)
                                } else dialogManager.showToast(error.message)
                                // This makes the next successful increase skip its animation.
                                basketEnabled = false
                            }
                        })
                }
            }

            // Set decrease for the count
            btnMinus.setOnClickListener {
                if (unitOfMeasure != null) {
                    val headerNo = line.headerNo!!
                    // Removes 1.0 of the unit. On success it plays the basket animation with true,
                    // where the plus button passes false, and then refreshes the counter.
                    BasketManager.decreaseItem(
                        item,
                        1.0,
                        unitOfMeasure,
                        headerNo,line.lineNo
                        ,
                        object : ResultCallback {
                            override fun onSuccess(res: String?) {
                                if (context is BaseActivity) {
                                    (context as BaseActivity).basketAnimation(imgLogo, true)
                                }
                                updateItemViewStatus(btnMinus, txtItemsCountInBasket, item,headerNo,line.lineNo,line)
                            }

                            override fun onFailure(error: BasketError) {
                                // Errors are only shown as a toast; basketEnabled is not changed
                                // here.
                                dialogManager.showToast(error.message)
                            }
                        })
                }

            }
            if (readOnly) {
                txtPrice.visibility = View.GONE
                btnPlus.visibility = View.GONE
                btnMinus.visibility = View.GONE
                txtInventoryQuantity.visibility = View.GONE
                txtNew.visibility = View.GONE
            }


            /*******************************************************************************************
             * Display the campaign start date and end date
             ******************************************************************************************/
            layoutCampaignInfo.visibility = View.VISIBLE
            // Each period is shown as its start and end passed through getDayAndMonth and joined
            // by a dash.
            var orderDateStart = line.orderDateStart
            var orderDateEnd = line.orderDateEnd
            tvOrderStartEndDate.text  = PreOrderCampaignLine.getDayAndMonth(orderDateStart)+ "-" + PreOrderCampaignLine.getDayAndMonth(orderDateEnd)

            var deliveryDateStart = line.deliveryDateStart
            var deliveryDateEnd = line.deliveryDateEnd
            tvShipmentStartEndDate.text =  PreOrderCampaignLine.getDayAndMonth(deliveryDateStart) + "-" + PreOrderCampaignLine.getDayAndMonth(deliveryDateEnd)



            // The default price is the line's own price, before any unit division.
            txtPrice.text = AppUtils.formatPrice(line.price)


            var unit:UnitOfMeasure? = null;
            var filterLine = item.itemUnitOfMeasures
            // If an item unit has the line's unit code, the price is divided by that unit's
            // quantityPer, so 12.0 with quantityPer 6 shows 2.0. If several units match, the last
            // one wins. If none matches, unit stays null and the full line price remains.
            for (i in filterLine.indices) {
                if (line.unitOfMeasureCode == filterLine.get(i)!!.code) {
                    val qty:Double = line.price / filterLine.get(i)!!.quantityPer.toDouble()
                    txtPrice.setText(AppUtils.formatPrice(qty));
                    unit = filterLine.get(i)
                }
            }



            // The badge shows calculatedDiscountPercentage formatted as a whole percent.
            if (line.isDiscountPercentageVisible) {
                tvDiscount.visibility = View.VISIBLE
                tvDiscount.text = AppUtils.formatPercentInt(line.calculatedDiscountPercentage)
            } else {
                tvDiscount.visibility = View.GONE
            }

            // The old price uses the same per-unit rule as the current price: a salesPrice of 18.0
            // with quantityPer 6 shows 3.0, and with no matched unit the full salesPrice is shown.
            if (line.isSalesPriceVisible) {
                tvItemOldPrice.visibility = View.VISIBLE
               if (unit != null){
                   tvItemOldPrice.setText(AppUtils.formatPrice(line.salesPrice / unit.quantityPer.toDouble()).toString())
                }else{
                   tvItemOldPrice.text = AppUtils.formatPrice(line.salesPrice).toString()
               }
            } else {
               tvItemOldPrice.visibility = View.GONE
            }

            // A null or empty shipsFrom hides the location row; otherwise the row shows that
            // value.
            if( item.shipsFrom.isNullOrEmpty()){
                layoutLocation.visibility = View.GONE
            }
            else{
                tvLocation.text = item.shipsFrom
                layoutLocation.visibility = View.VISIBLE
            }

        }

    }
}
