package com.aldatix.item.viewholder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.inputs.EdfInputInLabel
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.shared.utils.AppUtils
import io.realm.Realm

/**
 * Holder for one pre-order campaign line of an item (listitem_pre_order_campaign): campaign name,
 * unit, campaign and sales price, discount, order and delivery windows, the quantity already in
 * the basket for this line, and a quantity field with an add button. The adapter wires btnAdd.
 */
class PreOrderCampaignLineViewHolderForItem(view: View) {
    private val tvHeaderName: AppCompatTextView = view.findViewById(R.id.tvHeaderName)
    private val tvUnitOfMeasureName: AppCompatTextView = view.findViewById(R.id.tvUnitOfMeasureName)
    private val tvPrice: AppCompatTextView = view.findViewById(R.id.tvPrice)
    private val tvOldPrice: AppCompatTextView = view.findViewById(R.id.tvOldPrice)
    private val tvDiscount: AppCompatTextView = view.findViewById(R.id.tvDiscount)
    private val tvOrderDateStartEnd: AppCompatTextView = view.findViewById(R.id.tvOrderDateStartEnd)
    private val tvDeliveryDateStartEnd: AppCompatTextView = view.findViewById(R.id.tvDeliveryDateStartEnd)
    private val tvAddedItemCount: AppCompatTextView = view.findViewById(R.id.tvAddedItemCount)
    val btnAdd: Button = view.findViewById(R.id.btnAdd)
    val edtCountForCampaign: EdfInputInLabel = view.findViewById(R.id.edtCountForCampaign)

    @SuppressLint("SetTextI18n")
    fun bind(preOrderCampaignLine: PreOrderCampaignLine, realm: Realm, item: Item) {
        val header = realm.where(PreOrderCampaignHeader::class.java)
            .equalTo("no", preOrderCampaignLine.headerNo)
            .findFirst()
        tvHeaderName.text = header?.name ?: preOrderCampaignLine.headerNo

        val unitOfMeasure = preOrderCampaignLine.getUnitOfMeasure(item)
        tvUnitOfMeasureName.text = unitOfMeasure?.name ?: preOrderCampaignLine.unitOfMeasureCode

        tvPrice.text = AppUtils.formatPrice(preOrderCampaignLine.price)

        // The sales price is shown struck through only when the line carries one.
        if (preOrderCampaignLine.isSalesPriceVisible) {
            tvOldPrice.visibility = View.VISIBLE
            tvOldPrice.text = AppUtils.formatPrice(preOrderCampaignLine.salesPrice)
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            tvOldPrice.visibility = View.GONE
        }

        if (preOrderCampaignLine.isDiscountPercentageVisible) {
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text = AppUtils.formatPercentInt(preOrderCampaignLine.calculatedDiscountPercentage)
        } else {
            tvDiscount.visibility = View.GONE
        }

        tvOrderDateStartEnd.text = TranslationManager.translate("OrderDate") + ": " +
                PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.orderDateStart) + " - " +
                PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.orderDateEnd)
        tvDeliveryDateStartEnd.text = TranslationManager.translate("DeliveryDate") + ": " +
                PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.deliveryDateStart) + " - " +
                PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLine.deliveryDateEnd)

        // The basket quantity is counted for this header and line only.
        val count = if (unitOfMeasure != null && preOrderCampaignLine.headerNo != null)
            BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, preOrderCampaignLine.headerNo!!, preOrderCampaignLine.lineNo)
        else 0.0
        if (count > 0.0) {
            tvAddedItemCount.visibility = View.VISIBLE
            tvAddedItemCount.text = AppUtils.formatNumber(count)
        } else {
            tvAddedItemCount.visibility = View.GONE
        }

        btnAdd.text = TranslationManager.translate("Add")
        if (edtCountForCampaign.text.isEmpty()) {
            edtCountForCampaign.setText("1")
        }
    }
}
