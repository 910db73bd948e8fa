/*
 * Shows parked sales lines in a RecyclerView, picking a regular line layout or a deposit layout by
 * whether the line has a parent line number. setParkedSalesLines swaps the list and rebinds every
 * row, and onBindViewHolder passes each line and its view type to the inner holder's bind. bind
 * fills in the name, prices, VAT, quantity with a unit hint, shipping origin and notes. It also
 * looks up the matching pre-order campaign line in the shared Realm; when one exists, it recolors
 * the row and replaces the prices with the campaign price. A tap on the item area sends the line's
 * item and unit code to the optional listener.
 */
package com.aldatix.order

import app.sales.adapters.OrderLineViewHolder
import app.sales.adapters.OrderLineViewHolder.LineType
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.ImageSyncManager
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.TranslatableTextView
import io.realm.Realm
import kotlin.math.roundToInt
import app.layout.tintImageView

class ParkedSalesLineAdapter(
    val realm: Realm,
    private var parkedSalesLines: List<SalesLine>,
    val context:Context
) :
    RecyclerView.Adapter<ParkedSalesLineAdapter.SalesLineViewHolder>() {
    /**
     * Callback for taps on a row's item area, given the line's item and the code of its unit of
     * measure.
     */
    interface ItemAreaClickListener {
        fun onClickItemArea(item: Item, unitOfMeasureCode: String)
    }

    /**
     * When null, taps on the item area have no effect.
     */
    var listener: ItemAreaClickListener? = null

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is bound again.
     */
    fun setParkedSalesLines(lines: List<SalesLine>) {
        parkedSalesLines = lines
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: SalesLineViewHolder, position: Int) {
        holder.bind(parkedSalesLines[position], getItemViewType(position))
    }


    /**
     * Only the Line view type gets the regular layout; any other value, including Deposit, gets
     * the deposit layout. Both layouts go to the same holder, so each view it looks up without a
     * nullable type must exist in both.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesLineViewHolder {
        if (viewType == OrderLineViewHolder.LineType.Line.value) {
            return SalesLineViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_sales_line_new, parent, false)
            )
        }
        return SalesLineViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_line_deposit, parent, false)
        )
    }


    override fun getItemCount(): Int = parkedSalesLines.size
    /**
     * A parentLineNo of 0 marks a top-level line; any other value, such as 10, marks a deposit row
     * attached to another line.
     */
    override fun getItemViewType(position: Int): Int {
        if (parkedSalesLines[position].parentLineNo == 0) {
            return LineType.Line.value
        }
        return LineType.Deposit.value
    }


    /**
     * Declared inner so bind can use the adapter's realm, context and listener.
     */
    inner class SalesLineViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val nameView: AppCompatTextView = itemView.findViewById(R.id.itemNameView)
        private val priceView: AppCompatTextView = itemView.findViewById(R.id.itemPriceView)
        private val quantityView: AppCompatTextView = itemView.findViewById(R.id.quantityView)
        private val grossAmountView: AppCompatTextView = itemView.findViewById(R.id.grossAmountView)
        private val vatAmountView: AppCompatTextView = itemView.findViewById(R.id.vatAmountView)
        private val vatPercentageView: AppCompatTextView =
            itemView.findViewById(R.id.vatPercentageView)
        private val vatInfoView: TranslatableTextView = itemView.findViewById(R.id.vatInfoView)
        private val unitOfMeasureView: AppCompatTextView =
            itemView.findViewById(R.id.unitOfMeasureView)
        private val campaignInfoLayout: LinearLayout =
            itemView.findViewById(R.id.layoutCampaignInfo)
        private val orderDateView: AppCompatTextView = itemView.findViewById(R.id.tvOrderStartEndDate)
        private val shipmentDateView: AppCompatTextView =
            itemView.findViewById(R.id.tvShipmentStartEndDate)
        /**
         * The views from here down are nullable because a layout may lack them, and bind reaches
         * them only through safe calls.
         */
        private val clickAreaPanel: LinearLayout? = itemView.findViewById(R.id.panelItemClickArea)
        private val oldPriceView: AppCompatTextView? = itemView.findViewById(R.id.tvOldPrice)
        private val discountView: AppCompatTextView? = itemView.findViewById(R.id.tvDiscount)
        private val locationView: AppCompatTextView? = itemView.findViewById(R.id.tvLocation)
        private val shipsFromLayout: LinearLayout? = itemView.findViewById(R.id.shipsFromLayout)
        private val itemImageView: AppCompatImageView? = itemView.findViewById(R.id.itemImageView)
        private val itemIdView: AppCompatTextView? = itemView.findViewById(R.id.itemIdView)
        private val removeButton: AppCompatImageView? = itemView.findViewById(R.id.removeItemButton)
        private val notesView: TranslatableTextView? = itemView.findViewById(R.id.notesView)
        private val priceIconView: AppCompatImageView? = itemView.findViewById(R.id.imgPriceIcon)
        /**
         * Passes the line's item and unit code to the adapter's listener, if one is set.
         */
        private fun onItemAreaClick(adapter: ParkedSalesLineAdapter, line: SalesLine, view: View) {
            adapter.listener?.onClickItemArea(
                line.item,
                line.unitOfMeasure.code
            )
        }

        @SuppressLint("SetTextI18n")
        fun bind(line: SalesLine,viewType: Int) {
            // Hidden at the start because holders are recycled; the campaign branch below shows it
            // again when a campaign line is found.
            campaignInfoLayout.visibility = View.GONE
            nameView.text = line.item.name
            itemImageView?.run { ImageSyncManager.loadImage(this, line.item.visual ?: "") }
            // The label prints line.vatAmount followed by a percent sign, and the next branch
            // divides the same field by 100 to use it as a rate.
            vatPercentageView.text =
                AppUtils.formatQuantity(line.vatAmount.toDouble()) + "%"
            if (AppUtils.getUser().showPrices) {
                if (AppUtils.getCurrentCustomer().isEuCustomer.not()) {
                    // Worked example: vatAmount 21, unitPrice 10 and quantity 3 give 21 / 100 * 10
                    // * 3 = 6.3.
                    val lineVatTotal =
                        line.vatAmount.toDouble() / 100 * line.unitPrice * line.quantity
                    vatAmountView.text = AppUtils.formatPrice(lineVatTotal)
                    grossAmountView.text =
                        AppUtils.formatPrice(line.lineAmount.toDouble())
                } else {
                    // For EU customers the VAT amount, info and percentage views are hidden, and
                    // only the gross amount is filled.
                    this@SalesLineViewHolder.vatAmountView.visibility = View.GONE
                    this@SalesLineViewHolder.vatInfoView.visibility =
                        View.INVISIBLE
                    this@SalesLineViewHolder.vatPercentageView.visibility =
                        View.GONE
                    grossAmountView.text =
                        AppUtils.formatPrice(line.lineAmount.toDouble())
                }

                // Price per base unit is actualPrice divided by the unit's quantityPer, so a box
                // of 12 at 24.0 shows 2.0.
                priceView.text =
                    AppUtils.formatPrice(line.actualPrice / line.unitOfMeasure.quantityPer.toDouble())
            } else {
                // Users without showPrices see a dash in each price field.
                priceView.text = "-"
                vatAmountView.text = "-"
                grossAmountView.text = "-"
            }

            // Hint that expresses the line's unit in the item's base or sales unit
            var bottomUnitOfMeasure = ""
            // The hint depends on the line's unit. The base unit gives an empty hint. The sales
            // unit gives its quantityPer in base units, for example "(6 Piece)". Any other unit
            // gives its quantityPer divided by the sales unit's, so 24 over 6 gives "(4 Box)".
            // When the item lists no unit with the line's code, the hint is empty.
            line.item?.let {
                unitOfMeasureView.text = " (" + line.item.objBaseUnitOfMeasure.name + ")"
                val itemUoM = it.itemUnitOfMeasures.firstOrNull { lineUoM ->
                    lineUoM.code == line.unitOfMeasure.code
                }
                bottomUnitOfMeasure = when (line.unitOfMeasure.code) {
                    it.baseUnitOfMeasure -> ""
                    it.salesunitOfMeasure -> {
                        itemUoM?.let {
                            "(${AppUtils.formatNumber(it.quantityPer.toDouble())} ${line.item.objBaseUnitOfMeasure.name})"
                        } ?: ""
                    }
                    else -> {
                        itemUoM?.let {
                            "(${
                                AppUtils.formatNumber(
                                    it.quantityPer / line.item.salesUnitOfMeasure.quantityPer.toDouble()
                                )
                            } ${line.item.salesUnitOfMeasure.name})"
                        } ?: ""
                    }
                }

            }
            // Deposit rows add the item name after the quantity and the unit hint.
            if (viewType == LineType.Line.value){
                quantityView.text =
                    "${AppUtils.formatNumber(line.quantity)} ${line.unitOfMeasure.name} $bottomUnitOfMeasure"

            }else{
                quantityView.text =
                    "${AppUtils.formatNumber(line.quantity)} ${line.unitOfMeasure.name} $bottomUnitOfMeasure ${line.item.name}"

            }

            // Pre-order campaign line this sales line belongs to, if any
            val campaignLine =
                realm.where(PreOrderCampaignLine::class.java)
                    .equalTo(PreOrderCampaignLine::lineNo.name, line.preOrderCampaignLineNo)
                    .and()
                    .equalTo(PreOrderCampaignLine::headerNo.name, line.preOrderCampaignNo)
                    .findFirst()


            // Gross amount is actualPrice times quantity, and VAT uses the item's vatPercentage on
            // it. For example, 2.5 * 4 = 10.0 at 21% gives 2.1, while EU customers keep 0.0.
            val salesLineGrossAmount: Double =
                line.actualPrice * line.quantity
            var vatAmount: Double = 0.0
            if (!AppUtils.getCurrentCustomer().isEuCustomer)
                vatAmount = line.item.vatPercentage / 100 * salesLineGrossAmount

            // Resets the campaign styling to defaults first, because a recycled holder may still
            // show a previous campaign row.
            oldPriceView?.visibility = View.GONE
            discountView?.visibility = View.GONE
            quantityView.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            priceView.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            unitOfMeasureView.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
            grossAmountView.setTextColor(ContextCompat.getColor(context, R.color.primary))
            priceIconView?.run { this.tintImageView(R.color.defLowEmphasis) }

            // The ships-from row stays hidden unless the item has a non-empty shipsFrom.
            shipsFromLayout?.visibility = View.GONE
            if (!line.item.shipsFrom.isNullOrEmpty()) {
                shipsFromLayout?.visibility = View.VISIBLE
                locationView?.text = line.item.shipsFrom
            }

            // Campaign styling needs a non-empty campaign number, a positive campaign line number
            // and a Realm match; otherwise the default styling set above stays.
            if (line.preOrderCampaignNo != null &&
                !line.preOrderCampaignNo!!.contentEquals("") && line.preOrderCampaignLineNo > 0
            ) {
                if (campaignLine != null) {
                    quantityView.setTextColor(ContextCompat.getColor(context, R.color.success))
                    priceView.setTextColor(ContextCompat.getColor(context, R.color.success))
                    unitOfMeasureView.setTextColor(ContextCompat.getColor(context, R.color.success))
                    grossAmountView.setTextColor(ContextCompat.getColor(context, R.color.success))
                    priceIconView?.run {
                        this.tintImageView(
                            R.color.success
                        )
                    }

                    campaignInfoLayout.visibility = View.VISIBLE
                    // Order and delivery windows are shown as start-end day and month pairs, taken
                    // from the four campaign dates.
                    orderDateView.text = "${
                        PreOrderCampaignLine.getDayAndMonth(campaignLine.orderDateStart!!)
                    }-${PreOrderCampaignLine.getDayAndMonth(campaignLine.orderDateEnd!!)}"
                    shipmentDateView.text = "${
                        PreOrderCampaignLine.getDayAndMonth(campaignLine.deliveryDateStart!!)
                    }-${PreOrderCampaignLine.getDayAndMonth(campaignLine.deliveryDateEnd!!)}"

                    // The campaign price replaces actualPrice: price 2.0 * quantity 5 = 10.0, with
                    // 2.1 VAT at 21%. For EU customers the earlier vatAmount of 0.0 is kept.
                    val preOrderSalesLineGrossAmount = campaignLine.price * line.quantity
                    var preorderSalesLineVatAmount = vatAmount
                    if (!AppUtils.getCurrentCustomer().isEuCustomer) {
                        preorderSalesLineVatAmount = line.item.vatPercentage / 100 *
                                preOrderSalesLineGrossAmount
                    }
                    if (AppUtils.getUser().showPrices) {
                        priceView.text =
                            AppUtils.formatPrice(campaignLine.price / line.unitOfMeasure.quantityPer.toDouble())
                        vatAmountView.text =
                            AppUtils.formatPrice(preorderSalesLineVatAmount)
                        grossAmountView.text =
                            AppUtils.formatPrice(preOrderSalesLineGrossAmount)
                    }


                    // The old price shows the campaign's salesPrice per base unit next to the
                    // campaign price.
                    if (AppUtils.getUser().showPrices) {
                        oldPriceView?.visibility = View.VISIBLE
                        oldPriceView?.text =
                            AppUtils.formatPrice(campaignLine.salesPrice / line.unitOfMeasure.quantityPer.toDouble())
                    }

                    // The discount is rounded to the nearest whole percent with roundToInt, so
                    // 12.5 shows as 13.
                    if (campaignLine.isDiscountPercentageVisible) {
                        this@SalesLineViewHolder.discountView?.text =
                            AppUtils.formatPercentInt(campaignLine.discountPercentage.roundToInt())
                        this@SalesLineViewHolder.discountView?.visibility =
                            View.VISIBLE
                    }
                }
            } else {
                campaignInfoLayout.visibility = View.GONE
            }

            // The remove button is hidden on every parked line.
            removeButton?.visibility = View.GONE

            itemIdView?.text = line.item.itemId
            notesView?.run {
                // A note is shown only when it is non-empty and sales line comments are enabled in
                // the app settings.
                if (line.note?.isNotEmpty() == true && AppUtils.getAppSetting().salesLineCommentEnabled)
                    this.visibility = View.VISIBLE
                else
                    this.visibility = View.GONE
            }
            // The listener is set again on each bind so it captures the line now in this holder.
            clickAreaPanel?.run { setOnClickListener { onItemAreaClick(this@ParkedSalesLineAdapter, line, it) } }
        }
    }
}
