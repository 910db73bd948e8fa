/*
 * Fills one order row of a RecyclerView from either a posted line or a sales line, showing item
 * name and image, unit price, quantity with a unit-of-measure label, gross amount and VAT. The
 * views are looked up once in the constructor and reused, so each bind method sets visibility and
 * colors again rather than relying on an earlier row's state. When the user's showPrices flag is
 * off, the price fields show dashes. For EU customers, VAT is hidden for posted lines and counted
 * as zero for sales lines. Sales lines can also show campaign discount and old price, and
 * pre-order campaign data that overrides the price fields.
 */
package app.sales.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.layout.tintImageView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.ImageSyncManager
import com.aldatix.models.Item
import com.aldatix.models.PostedLine
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.TranslatableTextView
import io.realm.Realm
import kotlin.math.roundToInt

class OrderLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are found once per holder, so binding never searches the layout again; these first
     * ones must exist in every layout used with this holder.
     */
    private val itemName: AppCompatTextView = itemView.findViewById(R.id.itemNameView)
    private val itemPrice: AppCompatTextView = itemView.findViewById(R.id.itemPriceView)
    private val quantity: AppCompatTextView = itemView.findViewById(R.id.quantityView)
    private val grossAmount: AppCompatTextView = itemView.findViewById(R.id.grossAmountView)
    private val vatAmount: AppCompatTextView = itemView.findViewById(R.id.vatAmountView)
    private val vatPercentage: AppCompatTextView = itemView.findViewById(R.id.vatPercentageView)
    private val vatInfo: TranslatableTextView = itemView.findViewById(R.id.vatInfoView)
    private val unitOfMeasure: AppCompatTextView = itemView.findViewById(R.id.unitOfMeasureView)
    private val multiplier: AppCompatTextView = itemView.findViewById(R.id.multiplierView)
    private val layoutCampaignInfo: LinearLayout = itemView.findViewById(R.id.layoutCampaignInfo)
    private val orderStartEndDate: AppCompatTextView = itemView.findViewById(R.id.tvOrderStartEndDate)
    private val shipmentStartEndDate: AppCompatTextView =
        itemView.findViewById(R.id.tvShipmentStartEndDate)
    private val panelItemClickArea: LinearLayout = itemView.findViewById(R.id.panelItemClickArea)
    /**
     * The nullable views are absent from some row layouts, where findViewById returns null, so
     * every use below goes through a safe call.
     */
    private val salesLineClickArea: LinearLayout? =
        itemView.findViewById(R.id.salesLineItemClickArea)
    private val shipsFromLayout: LinearLayout? = itemView.findViewById(R.id.shipsFromLayout)
    private val location: AppCompatTextView? = itemView.findViewById(R.id.tvLocation)
    private val lineDetailLayout: RelativeLayout? = itemView.findViewById(R.id.lineDetailLayout)

    private val discount: AppCompatTextView? = itemView.findViewById(R.id.tvDiscount)
    private val oldPrice: AppCompatTextView? = itemView.findViewById(R.id.tvOldPrice)

    private val itemImage: AppCompatImageView? = itemView.findViewById(R.id.itemImageView)
    private val itemId: AppCompatTextView? = itemView.findViewById(R.id.itemIdView)
    private val removeItemButton: AppCompatImageView? =
        itemView.findViewById(R.id.removeItemButton)
    private val notes: TranslatableTextView? = itemView.findViewById(R.id.notesView)
    private val priceIcon: AppCompatImageView? = itemView.findViewById(R.id.imgPriceIcon)

    /**
     * These getters return the held views themselves, so any change a caller makes to them shows
     * on this row.
     */
    fun getGrossAmount() = grossAmount

    fun getPriceIcon() = priceIcon

    fun getSalesLineClickArea() = salesLineClickArea

    fun getItemName() = itemName

    fun getItemPrice() = itemPrice

    fun getLayoutCampaignInfo() = layoutCampaignInfo

    fun getTvOrderStartEndDate() = orderStartEndDate

    fun getTvShipmentStartEndDate() = shipmentStartEndDate

    fun getLineDetailLayout() = lineDetailLayout

    fun getNotes() = notes

    fun getQuantity() = quantity

    fun getRemoveItemButton() = removeItemButton

    fun getUnitOfMeasure() = unitOfMeasure

    fun getVatAmount() = vatAmount

    fun bindPostedLine(
        line: PostedLine, realm: Realm, lineType: Int
    ) {
        // Hidden first because a reused holder may still show campaign info from a sales line
        // bound earlier.
        layoutCampaignInfo.visibility = View.GONE
        itemName.text = line.itemName

        // A line without a visual passes an empty URL to the image loader.
        itemImage?.let {
            ImageSyncManager.loadImage(it, line.itemVisual?.url ?: "")
        }

        vatPercentage.text = "${AppUtils.formatQuantity(line.vatPercentage.toDouble())}%"

        if (AppUtils.getUser().showPrices) {
            if (!AppUtils.getCurrentCustomer().isEuCustomer) {
                // VAT is computed from the unit price, not read from the line, e.g. 21% of 10.00
                // times 3 gives 6.30.
                val vatAmountValue =
                    (line.vatPercentage.toDouble() / 100) * line.unitPrice.toDouble() * line.quantity.toDouble()
                vatAmount.text = AppUtils.formatPrice(vatAmountValue)
                grossAmount.text = AppUtils.formatPrice(line.amount.toDouble())
            } else {
                vatAmount.visibility = View.GONE
                vatInfo.visibility = View.INVISIBLE
                vatPercentage.visibility = View.GONE
                grossAmount.text = AppUtils.formatPrice(line.amount.toDouble())
            }

            itemPrice.text = AppUtils.formatPrice(line.unitPriceBase)
        } else {
            itemPrice.text = "-"
            vatAmount.text = "-"
            grossAmount.text = "-"
        }

        // Find the ordered unit of measure and its quantity per unit
        val item = realm.where(Item::class.java).equalTo("id", line.itemId).findFirst()
        var unitOfMeasure = line.unitOfMeasureCode
        // Cleared so a reused row shows no stale base-unit label when the item is not found.
        this.unitOfMeasure.text = ""


        if (item != null) {
            itemName.text = item.name
            this.unitOfMeasure.text = "(" + item.baseUnitOfMeasure + ")"

            // Takes the first item unit whose code matches the ordered code, or stays null if none
            // does.
            var uom: UnitOfMeasure? = null
            for (itemUom in item.itemUnitOfMeasures) {
                if (itemUom.code == line.unitOfMeasureCode) {
                    uom = itemUom
                    break
                }
            }

            val ordUoM = line.unitOfMeasureCode
            // Base unit shows just its name, or the code if unmatched. Sales unit adds its size in
            // base units, e.g. "Name (6 BaseName)". Any other matched unit is described against
            // the sales unit.
            if (ordUoM == item.baseUnitOfMeasure) {
                unitOfMeasure =
                    "" + (uom?.name ?: ordUoM)
            } else if (ordUoM == item.salesunitOfMeasure) {
                if (uom != null) {
                    unitOfMeasure =
                        uom.name + " (" + AppUtils.formatNumber(uom.quantityPer) + " " + item.objBaseUnitOfMeasure.name + ")"
                }

            } else if (uom != null) {
                // If the unit is a whole multiple of the sales unit, it is given in sales units,
                // e.g. 24 / 6 gives "Name (4 SalesName)". Otherwise, e.g. 10 % 6 = 4, it falls
                // back to base units, "Name (10 BaseName)".
                val qtyper = uom.quantityPer / item.salesUnitOfMeasure.quantityPer
                if (uom.quantityPer % item.salesUnitOfMeasure.quantityPer == 0.0) {
                    unitOfMeasure =
                        uom.name + " (" + AppUtils.formatNumber(qtyper) + " " + item.salesUnitOfMeasure.name + ")"
                } else {
                    unitOfMeasure =
                        uom.name + " (" + AppUtils.formatNumber(uom.quantityPer) + " " + item.objBaseUnitOfMeasure.name + ")"
                }
            }
        }

        // A lineType of 0 matches LineType.Line; any other value also appends the line's item name
        // after the unit.
        if (lineType == 0)
            quantity.text = AppUtils.formatNumber(line.quantity.toDouble()) + " " + unitOfMeasure
        else
            quantity.text = AppUtils.formatNumber(line.quantity.toDouble()) + " " + unitOfMeasure + " " + line.itemName

        // Posted lines always hide the remove button and notes, and show the item id with a
        // leading "#".
        removeItemButton?.visibility = View.GONE
        itemId?.text = "#${line.itemId}"
        notes?.visibility = View.GONE
    }

    /**
     * Binds a sales line. It first builds the unit label, prices and discount, then lets pre-order
     * campaign data override colors and prices, and finally sets the quantity, name and notes.
     * lineCalcData may be null, in which case only the item's own campaign is used.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    fun bindSalesLine(
        line: SalesLine,
        context: Activity,
        lineCalcData: PreOrderCampaignLine?,
        lineType: Int, realm: Realm
    ) {
        itemImage?.let {
            ImageSyncManager.loadImage(it, line.item.visual)
        }

        layoutCampaignInfo.visibility = View.GONE

        // The unit name and its size note are kept apart so the quantity text can join them, e.g.
        // "3 Name (6 BaseName)".
        var unitOfMeasure = ""
        var unitOfMeasureNote = ""
        if (line.unitOfMeasure.code == line.item.baseUnitOfMeasure) {
            unitOfMeasure = line.unitOfMeasure.name
            unitOfMeasureNote = ""
        } else if (line.unitOfMeasure.code == line.item.salesunitOfMeasure) {
            unitOfMeasure = line.unitOfMeasure.name
            unitOfMeasureNote =
                "(" + AppUtils.formatNumber(line.unitOfMeasure.quantityPer) + " " + line.item.objBaseUnitOfMeasure.name + ")"
        } else {
            // Same rule as for posted lines: a whole multiple of the sales unit is expressed in
            // sales units, and anything else in base units.
            val qtyper = line.unitOfMeasure.quantityPer / line.item.salesUnitOfMeasure.quantityPer
            unitOfMeasure = line.unitOfMeasure.name
            if (line.unitOfMeasure.quantityPer % line.item.salesUnitOfMeasure.quantityPer == 0.0) {
                unitOfMeasureNote =
                    "(" + AppUtils.formatNumber(qtyper) + " " + line.item.salesUnitOfMeasure.name + ")"
            } else {
                unitOfMeasureNote =
                    "(" + AppUtils.formatNumber(line.unitOfMeasure.quantityPer) + " " + line.item.objBaseUnitOfMeasure.name + ")"
            }
        }
        val shipsFromString = line.item.shipsFrom
        // Null and empty both hide the ships-from row.
        if (!shipsFromString.isNullOrEmpty()) {
            shipsFromLayout?.visibility = View.VISIBLE
            location?.text = line.item.shipsFrom
        } else {
            shipsFromLayout?.visibility = View.GONE
        }
        this.unitOfMeasure.text = " (" + line.item.objBaseUnitOfMeasure.name + ")"

        vatPercentage.text = "${AppUtils.formatQuantity(line.item.vatPercentage)}%"

        if (AppUtils.getUser().showPrices) {
            // Gross is quantity times the line's actual price, e.g. 3 × 12.00 = 36.00. VAT stays
            // 0.0 for EU customers, and otherwise is 21% of 36.00 = 7.56.
            val unitPrice = line.actualPrice
            val grossAmountValue = line.quantity.toDouble() * unitPrice
            var vatAmountValue = 0.0
            if (!AppUtils.getCurrentCustomer().isEuCustomer) {
                vatAmountValue = (line.item.vatPercentage / 100) * grossAmountValue
            }

            // A price of exactly -99.0 is shown as dashes instead of amounts.
            if (unitPrice != -99.0) {
                // The shown unit price is per base unit, e.g. 12.00 for a unit of 6 shows 2.00.
                itemPrice.text =
                    AppUtils.formatPrice(line.actualPrice / line.unitOfMeasure.quantityPer)
                grossAmount.text = AppUtils.formatPrice(grossAmountValue)
                vatAmount.text = AppUtils.formatPrice(vatAmountValue)
            } else {
                itemPrice.text = "-"
                vatAmount.text = "-"
                grossAmount.text = "-"
            }

            // Default colors are set again on every bind, since the pre-order block below may have
            // recolored this reused row.
            quantity.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            itemPrice.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            this.unitOfMeasure.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            grossAmount.setTextColor(ContextCompat.getColor(context, R.color.primary))
            priceIcon?.imageTintList =
                ContextCompat.getColorStateList(context, R.color.defLowEmphasis)

        } else {
            itemPrice.text = "-"
            vatAmount.text = "-"
            grossAmount.text = "-"
        }

        // Show discount and old price
        if (line.item.isCampaign) {
            // Looked up whenever the item is a campaign item, but only used when lineCalcData is
            // null, because the calculated data takes precedence.
            val campaign = line.item.getCampaignByUnitOfMeasure(realm, line.unitOfMeasure)
            if (lineCalcData != null) {
                if (lineCalcData.isDiscountPercentageVisible) {
                    discount?.visibility = View.VISIBLE
                    discount?.text = AppUtils.formatPercentInt(
                        lineCalcData.calculatedDiscountPercentage
                    )
                } else {
                    discount?.visibility = View.GONE
                }
                if (lineCalcData.isSalesPriceVisible) {
                    oldPrice?.visibility = View.VISIBLE
                    oldPrice?.text =
                        AppUtils.formatPrice(lineCalcData.salesPrice / line.unitOfMeasure.quantityPer)
                } else {
                    oldPrice?.visibility = View.GONE
                }

            } else if (campaign != null) {
                if (campaign.isDiscountPercentageVisible) {
                    discount?.visibility = View.VISIBLE
                    discount?.text =
                        AppUtils.formatPercentInt(campaign.discountPercentage.roundToInt())
                } else {
                    discount?.visibility = View.GONE
                }
                if (campaign.isSalesPriceVisible) {
                    oldPrice?.visibility = View.VISIBLE
                    oldPrice?.text =
                        AppUtils.formatPrice(campaign.salesPrice / line.unitOfMeasure.quantityPer)
                } else {
                    oldPrice?.visibility = View.GONE
                }

            } else {
                discount?.visibility = View.GONE
                oldPrice?.visibility = View.GONE
            }
        } else {
            discount?.visibility = View.GONE
            oldPrice?.visibility = View.GONE
        }

        // A line counts as pre-order only with a non-empty campaign number and a campaign line
        // number above zero. Without lineCalcData nothing changes, and the campaign panel stays
        // hidden from the start of the bind.
        if (line.preOrderCampaignNo != null && !line.preOrderCampaignNo!!.contentEquals("") && line.preOrderCampaignLineNo > 0) {
            if (lineCalcData != null) {

                quantity.setTextColor(ContextCompat.getColor(context, R.color.defSuccess))
                itemPrice.setTextColor(ContextCompat.getColor(context, R.color.defSuccess))
                this.unitOfMeasure.setTextColor(ContextCompat.getColor(context, R.color.defSuccess))
                grossAmount.setTextColor(ContextCompat.getColor(context, R.color.defSuccess))
                priceIcon?.let {
                    it.tintImageView(R.color.defSuccess)
                }
                layoutCampaignInfo.visibility = View.VISIBLE
                // All four campaign dates must be non-null here, because the !! operators throw on
                // null.
                getTvOrderStartEndDate().text =
                    PreOrderCampaignLine.getDayAndMonth(lineCalcData.orderDateStart!!) + "-" + PreOrderCampaignLine.getDayAndMonth(
                        lineCalcData.orderDateEnd!!
                    )
                getTvShipmentStartEndDate().text =
                    PreOrderCampaignLine.getDayAndMonth(lineCalcData.deliveryDateStart!!) + "-" + PreOrderCampaignLine.getDayAndMonth(
                        lineCalcData.deliveryDateEnd!!
                    )

                getItemPrice().text = AppUtils.formatPrice(lineCalcData.price)
                // Gross uses the campaign price instead of the actual price, e.g. 12.00 × 3 =
                // 36.00. VAT follows the same EU rule as above.
                val grossPrice: Double = lineCalcData.price * line.quantity.toDouble()
                var vatAmot = 0.0
                if (!AppUtils.getCurrentCustomer().isEuCustomer) {
                    vatAmot = (line.item.vatPercentage / 100) * grossPrice
                }
                var showPrices = AppUtils.getUser().showPrices
                // The showPrices flag is checked again, so these campaign amounts also turn into
                // dashes when prices are hidden.
                if (showPrices) {
                    getItemPrice().text =
                        AppUtils.formatPrice(lineCalcData.price / line.unitOfMeasure.quantityPer)
                    getVatAmount().text = AppUtils.formatPrice(vatAmot)
                    getGrossAmount().text = AppUtils.formatPrice(grossPrice)
                } else {
                    getItemPrice().text = "-"
                    getVatAmount().text = "-"
                    getGrossAmount().text = "-"
                }
            }
        } else {
            layoutCampaignInfo.visibility = View.GONE
        }

        itemId?.text = "#${line.item.id}"

        // The quantity is built last, after the campaign block, so its text is never overwritten
        // by that block.
        if (lineType == 0)
            quantity.text =
                AppUtils.formatNumber(line.quantity) + " " + unitOfMeasure + " " + unitOfMeasureNote
        else
            quantity.text =
                AppUtils.formatNumber(line.quantity) + " " + unitOfMeasure + " " + unitOfMeasureNote + " " + line.item.name

        itemName.text = line.item.name

        // Notes

        if (notes != null) {
            // Notes appear only when the line has a non-empty note and the app setting for sales
            // line comments is enabled.
            if (line.note?.isNotEmpty() == true && AppUtils.getAppSetting().salesLineCommentEnabled) {
                getNotes()?.visibility = View.VISIBLE
            } else {
                getNotes()?.visibility = View.GONE
            }
        }
    }

    /**
     * The ints passed as lineType are compared against these values: 0 gives the plain quantity
     * text, and any other value adds the item name.
     */
    enum class LineType(val value: Int) {
        Line(0), Deposit(1)
    }
}
