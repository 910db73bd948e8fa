/*
 * Binds one layout in two modes. bindGroup shows the header with a unit of measure name and a
 * nested PricesAdapter list, and bindSingleLine shows one price row inside that nested list. Each
 * mode hides the other mode's layout, so a holder shows only the part its caller bound. Choosing a
 * row in a group saves the selection and closes the Activity with RESULT_OK.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.activity.NewItemPriceGroupPricesActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Prices
import com.aldatix.models.PricesListWithMeasureCode
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils

class PriceGroupViewHolder(itemView: View, val context: Activity?) :
    RecyclerView.ViewHolder(itemView) {

    val singleLineLayout: ConstraintLayout = itemView.findViewById(R.id.layoutSingleLine)

    private fun compareByCode(prices1: Prices?, prices2: Prices?): Int {
        return prices1?.getCode()!!.compareTo(prices2!!.getCode())
    }

    @SuppressLint("SetTextI18n")
    fun bindSingleLine(
        prices: ArrayList<Prices>,
        unitOfMeasure: UnitOfMeasure,
        baseUnitOfMeasureName: String,
        position: Int
    ) {
        val layoutHeader: LinearLayout = itemView.findViewById(R.id.layoutLineHeader)
        singleLineLayout.visibility = View.VISIBLE
        layoutHeader.visibility = View.GONE

        val purchaseTitle: TextView = itemView.findViewById(R.id.tvAdditionalTitle4)
        val purchase: TextView = itemView.findViewById(R.id.tvAdditionalTitle3)
        val salesTitle: TextView = itemView.findViewById(R.id.tvAdditionalTitle)
        val moq: TextView = itemView.findViewById(R.id.tvAdditionalTitle2)

        // Sorts the caller's shared list in place by code on every bind, so position indexes the
        // sorted order and a tapped row's index in PricesAdapter maps to the same entry.
        prices.sortWith(Comparator<Prices> { obj, other -> compareByCode(obj, other) })

        salesTitle.text = prices[position].code

        var gsName = " $baseUnitOfMeasureName"

        // When dividing by quantityPer leaves the price about the same, as with quantityPer 1, the
        // bracketed group price and the unit suffix are dropped. With price 12 and quantityPer 6,
        // the row shows 2 with the base unit name, and 12 in brackets beside it.
        if (AppUtils.approxEquals(prices[position].price, prices[position].price / unitOfMeasure.quantityPer!!.toDouble())) {
            purchaseTitle.visibility = View.GONE
            gsName = ""
        } else {
            purchaseTitle.visibility = View.VISIBLE
            purchaseTitle.text = "(" + AppUtils.formatPrice(prices[position].price) + ")"
        }

        if (unitOfMeasure.quantityPer != null) {
            purchase.text =
                AppUtils.formatPrice(prices[position].price / unitOfMeasure.quantityPer!!.toDouble()) + gsName
        }

        // A positive minimum quantity is rounded to a whole number for display, so 2.5 shows as 3;
        // zero or less leaves the field blank.
        if (prices[position].minimumQuantity!!.toDouble() > 0.0) {
            moq.text =
                "(" + TranslationManager.translate("MOQ") + ": " + Math.round(prices[position].minimumQuantity!!.toDouble()).toInt() + ")"
        } else {
            moq.text = ""
        }

        // Type 3 prices replace the code label with the translated word All.
        if (prices[position].type == 3) {
            salesTitle.text = TranslationManager.translate("All")
        }
    }

    fun bindGroup(
        prices: ArrayList<PricesListWithMeasureCode>,
        baseUnitOfMeasure: String,
        position: Int
    ) {
        val layoutHeader: LinearLayout = itemView.findViewById(R.id.layoutLineHeader)
        singleLineLayout.visibility = View.GONE
        layoutHeader.visibility = View.VISIBLE

        val title: TextView = itemView.findViewById(R.id.tvTitle)
        val rView: androidx.recyclerview.widget.RecyclerView = itemView.findViewById(R.id.rView)

        title.text = prices[position].unitOfMeasure.name

        // context must be non-null here, because it is used both for the nested list and to close
        // the screen after a pick.
        val adapter = PricesAdapter(
            prices[position].prices,
            context!!,
            prices[position].unitOfMeasure,
            baseUnitOfMeasure
        ) { index ->
            val price = prices[position].prices[index].price / prices[position].unitOfMeasure.quantityPer!!.toDouble()
            // Picking a price saves the per-base-unit price, the group price, the minimum quantity
            // and the unit code, then leaves the screen with RESULT_OK for the item card.
            val gpPrice = prices[position].prices[index].price
            val minimumOrderQuantity = prices[position].prices[index].minimumQuantity!!.toDouble()
            val codeUnitOfMeasure = prices[position].unitOfMeasure.code!!
            NewItemPriceGroupPricesActivity.savePriceGroupSelection(price, gpPrice, minimumOrderQuantity, codeUnitOfMeasure)
            // The result is set before onBackPressed so that the previous screen receives
            // RESULT_OK when this one closes.
            context.setResult(Activity.RESULT_OK)
            context.onBackPressed()
        }

        rView.layoutManager = LinearLayoutManager(context)
        rView.adapter = adapter
    }
}
