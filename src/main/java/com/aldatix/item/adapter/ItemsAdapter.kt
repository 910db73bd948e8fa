/*
 * Feeds a RecyclerView from a shared list of ListItem rows, where each row's type value picks one
 * of four layouts: a category group title, a search group title, a single-unit item row with
 * basket buttons, or a multi-unit item row. onCreateViewHolder inflates the layout for the type,
 * and onBindViewHolder records the row's position by item id and hands the row to ViewHolder.bind.
 * bind looks up the views for that type and fills them from the Item and from app settings. The
 * plus and minus buttons on single-unit rows call BasketManager with basketId and basketType, and
 * their callbacks redraw the count through ActionButtonDecorator and start the basket animation on
 * the hosting BaseActivity. The adapter-wide animationEnable flag is shared by all rows: a failed
 * basket call clears it so the next success skips the animation, and each success sets it again.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ImageSyncManager
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager
import com.aldatix.models.AppSetting
import com.aldatix.models.Item
import com.aldatix.models.ListItem
import com.aldatix.models.enum_.ItemLayoutType
import com.aldatix.shared.ActionButtonDecorator
import com.aldatix.shared.extensions.getAvailableUnitOfMeasures
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.components.UomListView
import app.dialog.DialogHelper
import app.inventory.ItemAttributeViews
import io.realm.Realm
import kotlin.math.roundToInt

/**
 * Reads data directly by index, so any change to that list must be followed by a notify call
 * before the list redraws. onItemClickListener receives the id of the tapped item, and realm is
 * passed on to the campaign and unit-of-measure lookups.
 */
class ItemsAdapter(
    val context: Context,
    val realm: Realm,
    val data: ArrayList<ListItem>,
    var animationEnable: Boolean,
    var screenWidth: Int,
    val onItemClickListener: (String) -> Unit,
) :
    RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    /**
     * When true, bind hides the basket controls, price, stock and new-item tag on single-unit
     * rows; it is read at bind time, so rows already on screen change only when they are rebound.
     */
    var isReadOnly = false
    /**
     * Passed together with basketId to each BasketManager call, so the plus and minus buttons
     * change the basket these two values select.
     */
    var basketType = 0
    /**
     * Read once when the adapter is built, so a later change of the setting is not seen by this
     * adapter.
     */
    private val splitSalesLinesEnabled = AppUtils.getAppSetting().splitSalesLinesEnabled


    /**
     * Maps an item id to the position it was last bound at; rows never bound have no entry, and if
     * the same id sits in two rows the later bind wins.
     */
    private val itemPositions = HashMap<String, Int>()
    /**
     * Returns -1 for an id not yet bound, for example an item further down the list that was never
     * scrolled into view.
     */
    fun getPositionById(itemId: String): Int {
        return itemPositions[itemId] ?: -1
    }

    var basketId = ""

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * RecyclerView pools holders by this value, so a holder is only ever rebound with rows of the
     * type it was inflated for, and bind can branch on the same number.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type.value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is recorded before binding, so getPositionById reflects where the item was
        // most recently placed.
        data[position].item?.let { item -> itemPositions[item.id] = position }
        val listItem: ListItem = data[position]
        holder.bind(listItem, getItemViewType(position))
        // tvAddedItemCount is assigned only in the single-unit branch of bind, so the count dialog
        // is wired only on those rows; notifyItemChanged is handed over so the dialog can redraw
        // the row at this position.
        holder.tvAddedItemCount?.setOnClickListener {
            ActionButtonDecorator.changeCountDialogShow(
                context,
                data[position].item!!,
                position,
                null,
                ::notifyItemChanged
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Starts with the single-unit layout so a type value matching none of the branches below
        // still gets a view; bind then fills nothing for it.
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_item_new, parent, false)
        if (viewType == ItemLayoutType.GroupTitle.value)
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_items_group_title, parent, false)
        else if (viewType == ItemLayoutType.Normal.value)
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_item_new, parent, false)
        else if (viewType == ItemLayoutType.GroupTitleSearch.value)
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_items_group_title_search, parent, false)
        else if (viewType == ItemLayoutType.UOM.value)
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_item_multi_uom, parent, false)
        return ViewHolder(view)
    }

    /**
     * The lateinit fields are assigned inside bind for the row's type only, so reading one that
     * the current type's branch does not assign throws; tvAddedItemCount is nullable instead and
     * stays null outside single-unit rows.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        lateinit var tvLocation: AppCompatTextView
        lateinit var layoutAttributes: LinearLayout
        lateinit var layoutActions: RelativeLayout
        lateinit var layoutLocation: LinearLayout
        lateinit var tvOldPrice: AppCompatTextView
        lateinit var tvDiscount: AppCompatTextView
        lateinit var imgLogo: AppCompatImageView
        lateinit var txtFirstParentName: TextView
        lateinit var txtCategoryItemCount: TextView
        lateinit var txtName: TextView
        lateinit var txtItemId: TextView
        lateinit var txtItemsCountInBasket: TextView
        lateinit var txtMeasurementDescription: TextView
        lateinit var txtInventoryQuantity: TextView
        lateinit var txtPrice: TextView
        lateinit var txtNew: TextView
        lateinit var panelItemClickArea: LinearLayout
        lateinit var btnMinus: LinearLayout
        lateinit var btnPlus: LinearLayout
        lateinit var tvOrderStartEndDate: AppCompatTextView
        lateinit var tvShipmentStartEndDate: AppCompatTextView
        lateinit var layoutAttributesParent: LinearLayout
        lateinit var layoutCampaignInfo: LinearLayout
        lateinit var uomListView: UomListView
        var tvAddedItemCount: AppCompatTextView? = null
        lateinit var layoutChip: LinearLayout
        lateinit var iconButtonPlus: EdfIconButton
        lateinit var layoutNewItemTag: LinearLayout
        lateinit var layoutItemAttributes: LinearLayout
        /**
         * Looks the views up again on each bind and then fills them; because holders are recycled,
         * most visibilities, colours and texts are set back to a default before the item-specific
         * checks change them.
         */
        @SuppressLint("SetTextI18n")
        fun bind(list: ListItem, viewType: Int) {
            if (viewType == ItemLayoutType.GroupTitle.value) {
                txtFirstParentName = itemView.findViewById(R.id.txtFirstParentName)
                txtCategoryItemCount = itemView.findViewById(R.id.txtCategoryItemCount)
                // Group title rows must carry a category; the !! throws for a row without one.
                val category = list.category!!
                // Main groups show the category name, other groups show subCategoryName, which
                // must then be non-null.
                txtFirstParentName.text =
                    (if (list.isMain) list.category!!.name else list.subCategoryName!!)
                txtFirstParentName.tag = list.category
                // Scans the whole list on each bind and counts rows whose item's subCategoryId
                // equals this category's id; three matching items give "3 " followed by the
                // translated word for Items. Rows without an item never match.
                txtCategoryItemCount.text = "${
                    this@ItemsAdapter.data.filter { i -> i.item?.subCategoryId == category.id }
                        .size
                } ${TranslationManager.translate("Items")}"

            } else if (viewType == ItemLayoutType.Normal.value) {
                imgLogo = itemView.findViewById(R.id.imgVisual)
                txtName = itemView.findViewById(R.id.tvName)
                txtItemId = itemView.findViewById(R.id.tvItemId)
                txtItemsCountInBasket = itemView.findViewById(R.id.tvAddedItemCount)
                txtMeasurementDescription = itemView.findViewById(R.id.txtMeasurementDescription)
                txtInventoryQuantity = itemView.findViewById(R.id.txtInventoryQuantity)
                txtPrice = itemView.findViewById(R.id.txtPrice)
                txtNew = itemView.findViewById(R.id.tvNewItemTag)
                layoutNewItemTag = itemView.findViewById(R.id.layoutNewItemTag)
                panelItemClickArea = itemView.findViewById(R.id.panelItemClickArea)
                layoutCampaignInfo = itemView.findViewById(R.id.layoutCampaignInfo)
                tvOrderStartEndDate =
                    layoutCampaignInfo.findViewById(R.id.tvOrderStartEndDate)
                tvShipmentStartEndDate =
                    layoutCampaignInfo.findViewById(R.id.tvShipmentStartEndDate)
                layoutActions = itemView.findViewById(R.id.layoutActions)
                layoutChip = layoutActions.findViewById(R.id.layoutChip)
                btnMinus = layoutActions.findViewById(R.id.removeItemButton)
                btnPlus = layoutActions.findViewById(R.id.btnPlusToBasket)
                tvAddedItemCount = layoutActions.findViewById(R.id.tvAddedItemCount)
                iconButtonPlus =
                    layoutActions.findViewById(R.id.iconButtonPlus)
                layoutAttributes = layoutActions.findViewById(R.id.layoutAttributes)
                layoutItemAttributes = layoutActions.findViewById(R.id.layoutItemAttributes)
                layoutAttributesParent = layoutActions.findViewById(R.id.layoutAttributesParent)
                tvDiscount = itemView.findViewById(R.id.tvDiscount)
                tvOldPrice = itemView.findViewById(R.id.tvItemOldPrice)
                tvLocation = itemView.findViewById(R.id.tvLocation)
                layoutLocation = itemView.findViewById(R.id.layoutLocation)
                val item: Item? = list.item
                // Each click area forwards the item id to onItemClickListener; the id is read when
                // the click happens.
                panelItemClickArea.setOnClickListener { onItemClickListener.invoke(item!!.id) }
                layoutItemAttributes.setOnClickListener { onItemClickListener.invoke(item!!.id) }
                layoutAttributes.setOnClickListener { onItemClickListener.invoke(item!!.id) }
                layoutActions.setOnClickListener { onItemClickListener.invoke(item!!.id) }
                // The price colour is reset to primary here because the campaign branch further
                // down switches it to success.
                txtPrice.setTextColor(ContextCompat.getColor(context,R.color.primary))

                // Single-unit rows require an item; the !! throws during bind if it is missing.
                txtName.text = item!!.name
                txtItemId.text = "#${item.id}"
                val mesaurementDescription = item.mesaurementDescription
                // The chip is made visible first so that a recycled row which hid it shows it
                // again; it is hidden only when getActualPrice for one sales unit returns -99.0.
                layoutChip.visibility = View.VISIBLE
                if( item.getActualPrice(item.objSalesunitOfMeasure, 1.0) == -99.0) {
                    layoutChip.visibility = View.GONE
                }

                txtMeasurementDescription.text = mesaurementDescription
                // Stock is shown only for the two inventoryStatusType values checked here: Amounts
                // shows longQuantityText and TextWithBackground shows stockText, each coloured
                // with the item's stock foreground and background colours. Any other setting hides
                // the field.
                if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value || AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value) {
                    txtInventoryQuantity.visibility = View.VISIBLE
                    if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value) {
                        txtInventoryQuantity.text = item!!.longQuantityText
                    } else if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value) {
                        txtInventoryQuantity.text = item.stockText
                    }
                    txtInventoryQuantity.setTextColor(item!!.getStockForegroundColor(context))
                    txtInventoryQuantity.background.setTint(item.getStockBackgroundColor(context))
                } else {
                    txtInventoryQuantity.visibility = View.GONE
                }
                txtPrice.text = item.priceForUnits
                // The click area's tag carries the item id.
                panelItemClickArea.tag = item.id
                ImageSyncManager.loadImage(imgLogo, item!!.visual)

                // For new items, the tag text is set to the translated NewItem and its container
                // is shown; otherwise only the container is hidden.
                if (item.isNew) {
                    txtNew.visibility = View.VISIBLE
                    txtNew.text = TranslationManager.translate("NewItem")
                    layoutNewItemTag.visibility = View.VISIBLE
                } else {
                    layoutNewItemTag.visibility = View.GONE
                }

                val itemsCountInBasket = tvAddedItemCount!!
                // Gives the count view and the minus button to ActionButtonDecorator to reflect
                // the item's basket state; the same call is repeated after each successful add or
                // remove.
                ActionButtonDecorator.updateItemViewStatus(
                    item!!,
                    itemsCountInBasket,
                    btnMinus,
                    splitSalesLinesEnabled
                )
                // The callbacks reach the views through this reference, so the count and minus
                // button they redraw are those of this holder when the call completes.
                val holder: ViewHolder = this
                // Adds one sales unit of the item to the basket chosen by basketId and basketType.
                btnPlus.setOnClickListener {
                    val salesUnitOfMeasure = item.salesUnitOfMeasure
                    BasketManager.increaseItem(
                        item, 1.0, salesUnitOfMeasure, null, basketId, basketType,
                        object : ResultCallback {
                            override fun onSuccess(result: String?) {
                                // The animation runs only when the flag is set and the host is a
                                // BaseActivity; the flag is then set so that later successes
                                // animate.
                                if (animationEnable && context is BaseActivity) context.basketAnimation(
                                    imgLogo,
                                    false
                                )
                                animationEnable = true
                                ActionButtonDecorator.updateItemViewStatus(
                                    item,
                                    holder.tvAddedItemCount!!,
                                    holder.btnMinus,
                                    splitSalesLinesEnabled
                                )
                            }

                            override fun onFailure(failure: BasketManager.BasketError) {
                                // An under-cost failure opens the reason dialog with the quantity
                                // already in the basket for the sales unit, fetched with -1.0 as
                                // the last argument, and the sales unit's price.
                                if (failure.code === BasketManager.BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                                    val basketQuantity: Double =
                                        BasketManager.getBasketQuantityOfItem(
                                            item, item!!.objSalesunitOfMeasure,
                                            basketId, basketType, -1.0
                                        )
                                    ActionButtonDecorator.showUnderCostReasonDialog(
                                        item,
                                        context,
                                        item.salesUnitOfMeasure,
                                        basketQuantity,
                                        item.salesUnitOfMeasure.price
                                    )
                                } else {
                                    // Any other failure shows its message in a confirm dialog with
                                    // no callback.
                                    val dialog = DialogHelper(context)
                                    dialog.showConfirmDialog(
                                        TranslationManager.translate("Error"),
                                        failure.message,
                                        TranslationManager.translate("OK"),
                                        true,
                                        false,
                                        null,
                                        false
                                    )
                                }
                                // Clearing the flag makes the next successful basket change skip
                                // its animation once.
                                animationEnable = false
                            }
                        })
                }
                btnMinus.setOnClickListener {
                    // The button is disabled while the handler runs.
                    btnMinus.isEnabled = false
                    // When the minus button is not activated, a PleaseEnterAmount dialog is shown
                    // instead of removing anything, and both of its buttons only dismiss it.
                    if (!btnMinus.isActivated)  {
                        val dialog = DialogHelper(context)
                        dialog.showConfirmDialog(
                            TranslationManager.translate("Error"),
                            TranslationManager.translate("PleaseEnterAmount"),
                            TranslationManager.translate("OK"),
                            true,
                            false,
                            object : DialogHelper.DialogCallbacks {
                                override fun onCancel() {
                                    dialog.dismissDialog()
                                }

                                override fun onOk() {
                                    dialog.dismissDialog()
                                }
                            },
                            false
                        )
                    } else {
                        // Removes one sales unit. A failure shows the message as a toast and
                        // clears animationEnable; a success animates with true as the second
                        // argument and redraws the count.
                        BasketManager.decreaseItem(
                            item, 1.0,
                            item!!.objSalesunitOfMeasure,
                            basketId,
                            basketType,
                            object : ResultCallback {
                                override fun onFailure(failure: BasketManager.BasketError) {
                                    val dialog = DialogHelper(context)
                                    dialog.showToast(
                                        failure.message
                                    )
                                    animationEnable = false
                                }

                                override fun onSuccess(result: String?) {
                                    if (animationEnable && context is BaseActivity) context.basketAnimation(
                                        imgLogo,
                                        true
                                    )
                                    animationEnable = true
                                    ActionButtonDecorator.updateItemViewStatus(
                                        item,
                                        holder.tvAddedItemCount!!,
                                        holder.btnMinus,
                                        splitSalesLinesEnabled
                                    )
                                }
                            }
                        )
                    }
                    // Re-enabled as soon as the handler returns; it does not wait for the
                    // BasketManager callback.
                    btnMinus.isEnabled = true
                }
                // Read-only mode hides views that were filled above; the click listeners stay
                // attached.
                if (isReadOnly) {
                    layoutActions.visibility = View.GONE
                    txtPrice.visibility = View.GONE
                    btnPlus.visibility = View.GONE
                    btnMinus.visibility = View.GONE
                    txtInventoryQuantity.visibility = View.GONE
                    txtNew.visibility = View.GONE
                    layoutNewItemTag.visibility = View.GONE
                }

                // The default plus-button colours are set before the campaign check, so a row
                // recycled from a campaign item goes back to them.
                iconButtonPlus.backgroundTint = R.color.primaryVariant
                iconButtonPlus.iconTint = ContextCompat.getColor(context, R.color.onPrimaryVariant)
                layoutAttributes.visibility = View.GONE


                // Campaign items get success colours and, when a campaign exists for the sales
                // unit, an optional old price and discount; without one, both stay hidden.
                if (item.isCampaign) {
                    iconButtonPlus.backgroundTint = R.color.success
                    iconButtonPlus.iconTint = ContextCompat.getColor(context, R.color.surface)
                    txtPrice.setTextColor(ContextCompat.getColor(context, R.color.success))
                    val campaignByUnitOfMeasure = item.getCampaignByUnitOfMeasure(realm, item.objSalesunitOfMeasure)
                    if (campaignByUnitOfMeasure != null) {
                        if (campaignByUnitOfMeasure.isSalesPriceVisible) {
                            tvOldPrice.visibility = View.VISIBLE
                            // The old price is per single unit: salesPrice divided by quantityPer.
                            // For example, 12.0 for a unit of 6 shows 2.0 through
                            // AppUtils.formatPrice.
                            tvOldPrice.text = AppUtils.formatPrice(
                                (campaignByUnitOfMeasure.salesPrice /
                                        item.objSalesunitOfMeasure.quantityPer.toDouble())
                            )
                        } else {
                            tvOldPrice.visibility = View.GONE
                        }
                        // Strike-through is added to the old price unless its text is "-".
                        if ((tvOldPrice.text != "-")) {
                            tvOldPrice.setPaintFlags(
                                tvOldPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                            )
                        }
                        if (campaignByUnitOfMeasure.isDiscountPercentageVisible) {
                            tvDiscount.visibility = View.VISIBLE
                            // The discount is rounded to a whole percent, so 12.6 shows as 13.
                            tvDiscount.text = AppUtils.formatPercentInt(
                                campaignByUnitOfMeasure.discountPercentage.roundToInt()
                            )
                        } else {
                            tvDiscount.visibility = View.GONE
                        }
                    } else {
                        tvOldPrice.visibility = View.GONE
                        tvDiscount.visibility = View.GONE
                    }
                } else {
                    tvOldPrice.visibility = View.GONE
                    tvDiscount.visibility = View.GONE
                }

                layoutAttributes.visibility = View.GONE
                // bindAttributes fills layoutItemAttributes, with 16f passed in, and returns the
                // number of attributes added; layoutAttributes is shown only when that number is
                // not zero.
                val count = ItemAttributeViews.bindAttributes(
                    context,
                    item,
                    layoutItemAttributes,
                    16f
                )
                if (count === 0) layoutAttributes.visibility = View.GONE else layoutAttributes.visibility =
                    View.VISIBLE


                // set location
                if (item.shipsFrom.isNullOrEmpty()) {
                    layoutLocation.visibility = View.GONE
                } else {
                    tvLocation.text = item.shipsFrom
                    layoutLocation.visibility = View.VISIBLE
                }

            } else if (viewType == ItemLayoutType.GroupTitleSearch.value) {
                // The search group title only looks up its view; no text is set here.
                txtFirstParentName = itemView.findViewById(R.id.txtFirstParentName)
            } else if (viewType == ItemLayoutType.UOM.value) {
                // Multi-unit rows have no single price or basket buttons; the unit list below
                // takes their place.
                imgLogo = itemView.findViewById(R.id.imgVisual)
                txtName = itemView.findViewById(R.id.tvName)
                txtInventoryQuantity = itemView.findViewById(R.id.txtInventoryQuantity)
                txtNew = itemView.findViewById(R.id.tvNewItemTag)
                layoutNewItemTag = itemView.findViewById(R.id.layoutNewItemTag)
                panelItemClickArea = itemView.findViewById(R.id.panelItemClickArea)
                layoutItemAttributes = itemView.findViewById(R.id.layoutItemAttributes)
                tvLocation = itemView.findViewById(R.id.tvLocation)

                uomListView = itemView.findViewById(R.id.unitOfMeasureView)
                uomListView = itemView.findViewById(R.id.unitOfMeasureView)
                val item: Item? = list.item
                panelItemClickArea.setOnClickListener { onItemClickListener.invoke(item!!.id) }
                layoutItemAttributes.setOnClickListener { onItemClickListener.invoke(item!!.id) }
                // The item is required here too; the !! throws during bind when it is missing.
                txtName.text = item!!.name
                ImageSyncManager.loadImage(imgLogo, item.visual)
                // UomListView gets the item's available units of measure; its delegate ignores the
                // chosen unit and opens the item by id.
                uomListView.bindData(item,
                    item.getAvailableUnitOfMeasures(),
                    imgLogo,
                    realm,
                    delegate = { uom ->
                        onItemClickListener.invoke(item!!.id)
                    })
                // Same stock rules as single-unit rows: only the Amounts and TextWithBackground
                // settings show the field.
                if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value || AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value) {
                    txtInventoryQuantity.visibility = View.VISIBLE
                    if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value) {
                        txtInventoryQuantity.text = item!!.longQuantityText
                    } else if (AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value) {
                        txtInventoryQuantity.text = item.stockText
                    }
                    txtInventoryQuantity.setTextColor(item!!.getStockForegroundColor(context))
                    txtInventoryQuantity.background.setTint(item.getStockBackgroundColor(context))
                } else {
                    txtInventoryQuantity.visibility = View.GONE
                }

                panelItemClickArea.tag = item!!.id
                if (item.isNew) {
                    txtNew.visibility = View.VISIBLE
                    txtNew.text = TranslationManager.translate("NewItem")
                    layoutNewItemTag.visibility = View.VISIBLE
                } else {
                    layoutNewItemTag.visibility = View.GONE
                }

                // Same attribute binding with 24f passed in, but here the attribute container
                // itself is hidden when nothing is added.
                val count = ItemAttributeViews.bindAttributes(
                    context,
                    item,
                    layoutItemAttributes,
                    24f
                )
                if (count === 0) layoutItemAttributes.visibility = View.GONE else layoutItemAttributes.visibility =
                    View.VISIBLE

                // set location
                if (item.shipsFrom.isNullOrEmpty()) {
                    tvLocation.visibility = View.GONE
                } else {
                    tvLocation.text = item.shipsFrom
                    tvLocation.visibility = View.VISIBLE
                }
            }
        }

    }

}
