/*
 * Renders a live Realm result set of sales lines as list rows, each showing the quantity with a
 * unit breakdown, a per-base-unit price, a line total, and optional discount and old-price labels.
 * onBindViewHolder passes each non-null line to the holder's bind with the shared Realm and
 * activity, wires the row click, and hides the divider on the last row. bind takes one of two
 * paths. An ordinary line is priced from its own actualPrice and unitPrice. A pre-order line is
 * priced from a PreOrderCampaignLine queried from the same Realm, and its texts and icon are
 * tinted with the success colour.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.layout.tintImageView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils
import io.realm.Realm
import io.realm.RealmResults
import kotlin.math.roundToInt

/**
 * Elements of salesLines may be null, and a null onLineClickListener makes row clicks do nothing;
 * the Realm given here serves every campaign and pre-order lookup made during binding.
 */
class SalesLineForItemAdapter(private val salesLines: RealmResults<SalesLine?>, val realm: Realm, val context: Activity, private val onLineClickListener: ((SalesLine) -> Unit)?):
    RecyclerView.Adapter<SalesLineForItemAdapter.SalesLineViewHolder>() {
    /**
     * Null entries are counted too; their rows skip bind and click wiring but still follow the
     * last-row divider rule.
     */
    override fun getItemCount(): Int = salesLines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesLineViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.listitem_units_added, parent, false)
        return SalesLineViewHolder(v)
    }

    override fun onBindViewHolder(holder: SalesLineViewHolder, position: Int) {
        val salesLine = salesLines[position]
        salesLine?.let {
            holder.bind(it, realm, context)
            // The click captures the SalesLine object bound at this moment rather than looking it
            // up by position when clicked.
            it.let { salesLine ->
                holder.layoutLine.setOnClickListener {
                    onLineClickListener?.invoke(salesLine)
                }
            }
        }

        // Only the last row hides its divider, for example with three rows position 2 hides it
        // while 0 and 1 show it; both branches set visibility because a recycled holder keeps the
        // state from its previous row.
        if (position == itemCount - 1) {
            holder.view.findViewById<View>(R.id.divider).visibility = View.GONE
        } else {
            holder.view.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }



    }

    /**
     * Only the root view and layoutLine are kept as fields; bind looks up every other child view
     * again on each call.
     */
    class SalesLineViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val view: View = itemView

        val layoutLine : LinearLayout = itemView.findViewById(R.id.layoutLine)

        /**
         * The campaign block runs first and sets the discount and old-price labels; the pre-order
         * branch further down can then overwrite both when a matching pre-order line is found.
         */
        @SuppressLint("ResourceAsColor", "SetTextI18n")
        fun bind(salesLine: SalesLine, realm: Realm, context: Activity) {
            val tvQuantityWidthUnitOFMeasureCode = itemView.findViewById<AppCompatTextView>(R.id.tvQuantityWidthUnitOFMeasureCode)
            val tvUnitPrice = itemView.findViewById<AppCompatTextView>(R.id.tvUnitPrice)
            val tvNote = itemView.findViewById<AppCompatTextView>(R.id.tvNote)
            val tvPrice = itemView.findViewById<AppCompatTextView>(R.id.tvPrice)
            val icon = itemView.findViewById<AppCompatImageView>(R.id.icon)
            val tvDiscount = itemView.findViewById<AppCompatTextView>(R.id.tvDiscount)
            val tvOldPrice = itemView.findViewById<AppCompatTextView>(R.id.tvOldPrice)


            // Only visibility depends on the note; the note text itself is not set in this method.
            if (salesLine.note.isNullOrEmpty()) {
                tvNote.visibility = View.GONE
            } else {
                tvNote.visibility = View.VISIBLE
            }



            // Discount and old-price views are only filled for campaign items. For other items
            // they are hidden here.
            if (salesLine.item.isCampaign){

                // The campaign is chosen by the line's unit of measure, and a null result hides
                // both labels.
                val campaign = salesLine.item.getCampaignByUnitOfMeasure(realm,salesLine.unitOfMeasure)

                if (campaign!=null){

                    if (campaign.isDiscountPercentageVisible){
                        tvDiscount.visibility = View.VISIBLE
                        // The percentage is rounded to the nearest whole number before formatting,
                        // so 12.6 shows as 13.
                        tvDiscount.text = AppUtils.formatPercentInt(
                            campaign.discountPercentage.roundToInt())

                    }else{
                        tvDiscount.visibility = View.GONE
                    }

                    if (campaign.isSalesPriceVisible){
                        tvOldPrice.visibility = View.VISIBLE
                        // The old price is expressed per base unit, so a campaign sales price of
                        // 24.0 on a unit with quantityPer 6 shows 4.0.
                        tvOldPrice.text = AppUtils.formatPrice(campaign.salesPrice/salesLine.unitOfMeasure.quantityPer)
                    }else{
                        tvOldPrice.visibility = View.GONE
                    }

                }else{
                    tvDiscount.visibility = View.GONE
                    tvOldPrice.visibility = View.GONE
                }
            } else {
                tvDiscount.visibility = View.GONE
                tvOldPrice.visibility = View.GONE
            }


            // A missing campaign number or a negative campaign line number selects the ordinary
            // path; only when both are set is the line treated as a pre-order.
            if (salesLine.preOrderCampaignNo.isNullOrEmpty() || salesLine.preOrderCampaignLineNo < 0) {



                // Base unit gives plain quantity; the sales unit adds its quantityPer in base
                // units; a unit that is a whole multiple of the sales unit shows the count of
                // sales units, so quantityPer 24 over a sales unit of 6 gives "(4 ...)"; anything
                // else, including a sales-unit quantityPer of 0, where the remainder is NaN, falls
                // back to base units.
                if (salesLine.unitOfMeasure.code == salesLine.item.objBaseUnitOfMeasure.code) {
                    tvQuantityWidthUnitOFMeasureCode.text =
                        AppUtils.formatNumber(salesLine.quantity) + " " + salesLine.unitOfMeasure.name
                } else if (salesLine.unitOfMeasure.code == salesLine.item.objSalesunitOfMeasure.code) {
                    tvQuantityWidthUnitOFMeasureCode.text =
                        AppUtils.formatNumber(salesLine.quantity) + " " +
                                salesLine.unitOfMeasure.name +
                                " (" + AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer) +
                                " " + salesLine.item.objBaseUnitOfMeasure.name + ")"
                } else if (salesLine.unitOfMeasure.quantityPer % salesLine.item.objSalesunitOfMeasure.quantityPer == 0.0){
                    tvQuantityWidthUnitOFMeasureCode.text =
                        AppUtils.formatNumber(salesLine.quantity) + " " +
                                salesLine.unitOfMeasure.name +
                                " (" + AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer /salesLine.item.objSalesunitOfMeasure.quantityPer ) +
                                " " + salesLine.item.objSalesunitOfMeasure.name + ")"
                }else{
                    tvQuantityWidthUnitOFMeasureCode.text =
                        AppUtils.formatNumber(salesLine.quantity) + " " +
                                salesLine.unitOfMeasure.name +
                                " (" + AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer) +
                                " " + salesLine.item.objBaseUnitOfMeasure.name + ")"
                }


                // an actual price of -99.0 means no price is known
                if (salesLine.actualPrice != -99.0) {

                    // With actualPrice 12.0, quantityPer 6 and quantity 3, the unit price reads
                    // 2.00 per base unit and the total reads 36.00.
                    tvUnitPrice.text =
                        AppUtils.formatPrice(salesLine.actualPrice/salesLine.unitOfMeasure.quantityPer) + " (" + salesLine.item.objBaseUnitOfMeasure.name + ")"
                    tvPrice.text =
                        AppUtils.formatPrice(salesLine.actualPrice * salesLine.quantity)

                    // When unitPrice is set, only the unit-price text is replaced, divided by the
                    // quantityPer of the item unit whose code matches the line's; the total still
                    // comes from actualPrice, and without a match the actualPrice-based text
                    // stays.
                    if (salesLine.unitPrice != -1.0) {
                        salesLine.item.itemUnitOfMeasures.forEach {

                            // The double-bang operators throw if the line's unit of measure or its
                            // code is null.
                            if (salesLine.unitOfMeasure!!.code!!.contentEquals(it.code)) {
                                tvUnitPrice.text =
                                    AppUtils.formatPrice(salesLine.unitPrice/it.quantityPer) + " (" + salesLine.item.objBaseUnitOfMeasure.name + ")"
                            }
                        }
                    }
                } else {
                    tvUnitPrice.text = "-"
                    tvPrice.text = "-"
                }

            }else{
                // The success colour marks the whole row as a pre-order line: quantity, unit
                // price, total and icon.
                tvQuantityWidthUnitOFMeasureCode.setTextColor(ContextCompat.getColor(context, R.color.success))
                tvUnitPrice.setTextColor(ContextCompat.getColor(context, R.color.success))
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.success))
                icon.tintImageView(ContextCompat.getColor(context, R.color.success))


                var preOrderCampaignLine: PreOrderCampaignLine? = null

                // The lookup runs inside a write transaction and assigns the outer var from the
                // lambda; findFirst yields null when no line matches both lineNo and headerNo.
                realm.executeTransaction {
                    preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java).equalTo("lineNo",salesLine.preOrderCampaignLineNo).and().equalTo("headerNo",salesLine.preOrderCampaignNo).findFirst()
                }


                // If no pre-order line is found, the quantity shows without a unit breakdown and
                // the price and unit-price texts show "-".
                tvQuantityWidthUnitOFMeasureCode.text =
                    AppUtils.formatNumber(salesLine.quantity) + " " + salesLine.unitOfMeasure.name
                tvUnitPrice.text = "-"
                tvPrice.text = "-"
                // Inside this block the "-" defaults set just above are replaced only for the
                // fields a found line can fill.
                preOrderCampaignLine?.let {preOrderCampaignLine  ->


                    if (salesLine.unitOfMeasure.code == salesLine.item.objBaseUnitOfMeasure.code) {
                        tvQuantityWidthUnitOFMeasureCode.text =
                            AppUtils.formatNumber(salesLine.quantity) + " " + salesLine.unitOfMeasure.name
                    } else if (salesLine.unitOfMeasure.code == salesLine.item.objSalesunitOfMeasure.code) {
                        tvQuantityWidthUnitOFMeasureCode.text =
                            AppUtils.formatNumber(salesLine.quantity) + " " +
                                    salesLine.unitOfMeasure.name +
                                    " (" + AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer) +
                                    " " + salesLine.item.objBaseUnitOfMeasure.name + ")"
                    } else if (salesLine.unitOfMeasure.quantityPer % salesLine.item.objSalesunitOfMeasure.quantityPer == 0.0){
                        tvQuantityWidthUnitOFMeasureCode.text =
                            AppUtils.formatNumber(salesLine.quantity) + " " +
                                    salesLine.unitOfMeasure.name +
                                    " (" + AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer /salesLine.item.objSalesunitOfMeasure.quantityPer ) +
                                    " " + salesLine.item.objSalesunitOfMeasure.name + ")"
                    }else{
                        tvQuantityWidthUnitOFMeasureCode.text =
                            AppUtils.formatNumber(salesLine.quantity) + " " +
                                    salesLine.unitOfMeasure.name +
                                    " (" + AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer) +
                                    " " + salesLine.item.objBaseUnitOfMeasure.name + ")"
                    }

                    // The total uses the pre-order price times the line quantity, ignoring
                    // actualPrice and unitPrice.
                    tvPrice.text = AppUtils.formatPrice(preOrderCampaignLine.price*salesLine.quantity)


                    salesLine.item.itemUnitOfMeasures.forEach {
                        // Both codes are logged for every item unit compared.
                        Log.d("test_log","-- "+ preOrderCampaignLine.unitOfMeasureCode)
                        Log.d("test_log","-- "+ it.code)

                        // The unit price stays "-" unless an item unit's code equals the pre-order
                        // line's unit code; a match divides the pre-order price by that unit's
                        // quantityPer.
                        if (preOrderCampaignLine.unitOfMeasureCode.equals(it.code)){
                            tvUnitPrice.text = AppUtils.formatPrice(preOrderCampaignLine.price/it.quantityPer) + " (" + salesLine.item.objBaseUnitOfMeasure.name + ")"
                        }
                    }

                    if (preOrderCampaignLine.isDiscountPercentageVisible){
                        tvDiscount.visibility = View.VISIBLE
                        // calculatedDiscountPercentage is passed through as is, with no rounding
                        // here.
                        tvDiscount.text = AppUtils.formatPercentInt(preOrderCampaignLine.calculatedDiscountPercentage)
                    }else{
                        tvDiscount.visibility = View.GONE
                    }

                    if (preOrderCampaignLine.isSalesPriceVisible){
                        tvOldPrice.visibility = View.VISIBLE
                        // The old price is divided by the quantityPer of the sales line's own
                        // unit, not by the pre-order line's unit.
                        tvOldPrice.text = AppUtils.formatPrice(preOrderCampaignLine.salesPrice/salesLine.unitOfMeasure.quantityPer)
                    }else{
                        tvOldPrice.visibility = View.GONE
                    }
                }

            }



        }
    }

}
