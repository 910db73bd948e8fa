/*
 * Shows one card per pre-order campaign header for a single item in a RecyclerView. Each bind
 * queries Realm for that header's lines of the item and reads the item's basket lines for the
 * campaign from BasketManager. It maps each campaign line's unit price to its discount, draws one
 * row per basket line, and shows the lowest "from" price with its discount. It then shows either
 * the in-basket icon or the detail button. Tapping the card finds the campaign line at the lowest
 * unit price and passes the header number and that line number to the callback.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.TranslatableTextView
import app.layout.underline
import io.realm.Realm

/**
 * The callback gets the header number and the chosen line number, and the line number is 0 when no
 * line matches. The Realm instance is queried on every bind.
 */
class ProductDetailPreOrderHeaderAdapter(private val preOrderCampaignHeaders: List<PreOrderCampaignHeader>, val item: Item, val realm: Realm, val context: Context,
                                         val clickCampaignLineDetailListener: (headerNo: String?, selectedLineNo: Int) -> Unit): RecyclerView.Adapter<ProductDetailPreOrderHeaderAdapter.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val view = inflater.inflate(
			R.layout.listitem_product_detail_preorder_header_card,
			parent,
			false
		)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val currentCampaignHeader = preOrderCampaignHeaders[position]
		holder.bind(currentCampaignHeader)
	}

	override fun getItemCount(): Int {
		return preOrderCampaignHeaders.size
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val tvHeaderName: AppCompatTextView = itemView.findViewById(R.id.tvHeaderName)
		private val tvOrderDateStartEnd: AppCompatTextView = itemView.findViewById(R.id.tvOrderDateStartEnd)
		private val tvDeliveryDateStartEnd: AppCompatTextView = itemView.findViewById(R.id.tvDeliveryDateStartEnd)
		private val tvDiscount: AppCompatTextView = itemView.findViewById(R.id.tvDiscount)
		private val tvFromPrice: AppCompatTextView = itemView.findViewById(R.id.tvFromPrice)
		val btnDetail: LinearLayout = itemView.findViewById(R.id.btnDetail)
		val tvDetail: TranslatableTextView = itemView.findViewById(R.id.tvDetail)
		val layoutCampaignHeaderCard: LinearLayout = itemView.findViewById(R.id.layoutCampaignHeaderCard)
		val layoutSalesLines: LinearLayout = itemView.findViewById(R.id.layoutSalesLines)
		val imgIsAddedToBasket: AppCompatImageView = itemView.findViewById(R.id.imgIsAddedToBasket)

		@SuppressLint("SetTextI18n")
		fun bind(preOrderCampaignHeader: PreOrderCampaignHeader) {
			// The card's dates are read from the first result, so the header needs at least one
			// line for this item.
			val preOrderCampaignLines = realm.where(
				PreOrderCampaignLine::class.java
			).equalTo(PreOrderCampaignLine::headerNo.name, preOrderCampaignHeader.no).and()
				.equalTo(PreOrderCampaignLine::itemId.name, item.id).findAll()
			var isAddedToBasket = false
			// unit price of each campaign line -> its discount percentage
			val dictLinePrice: MutableMap<Double, Int> = mutableMapOf()
			// Only basket lines for this same item and this same campaign number count toward the
			// basket state and the rows below.
			var salesLines: Array<SalesLine> =
				BasketManager.salesLines.filter { it.item.id == item.id && it.preOrderCampaignNo == preOrderCampaignHeader.no }
					.toTypedArray()
			tvHeaderName.text = preOrderCampaignHeader.name
			tvOrderDateStartEnd.text = PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLines[0]?.orderDateStart) + " - " + PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLines[0]?.orderDateEnd)
			tvDeliveryDateStartEnd.text = PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLines[0]?.deliveryDateStart) + " - " + PreOrderCampaignLine.getDayAndMonth(preOrderCampaignLines[0]?.deliveryDateEnd)

			// Recycled holders still hold the previous header's rows, so the list is cleared
			// before rebuilding.
			layoutSalesLines.removeAllViews()
			for (line in preOrderCampaignLines) {
				// A line whose unit code is not among the item's units is skipped, so it never
				// affects the from price.
				var calculatedDiscountPercentage = 0
				var lineUom: UnitOfMeasure? = null
				for (uom in item.itemUnitOfMeasures) {
					if (uom.code == line.unitOfMeasureCode) {
						lineUom = uom
						calculatedDiscountPercentage = line.calculatedDiscountPercentage
						break
					}
				}
				if (lineUom != null) {
					// The key is the price per base unit: a line priced 12.0 for a unit with
					// quantityPer 6 is stored under 2.0. If two lines give the same unit price,
					// the later line's discount wins.
					dictLinePrice[line.price / lineUom.quantityPer] = calculatedDiscountPercentage
				}
			}

			// Rows are ordered from the smallest to the largest unit. A null quantityPer throws
			// here.
			salesLines = salesLines.sortedBy { it.unitOfMeasure.quantityPer!!.toInt() }.toTypedArray()
			for (salesLine in salesLines) {
				isAddedToBasket = true
				var pcl = salesLine.getPreOrderCampaignLine(realm)
				var tvPrice = AppCompatTextView(context)
				var tvQuantity = AppCompatTextView(context)
				val row = LinearLayout(context)
				val layoutParams = LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
				)
				layoutParams.setMargins(0, 12, 0, 12)
				row.layoutParams = layoutParams
				layoutSalesLines.addView(row)
				row.addView(tvPrice)
				row.addView(tvQuantity)
				tvPrice.setTextColor(ContextCompat.getColor(context, R.color.defHighEmphasis))
				tvQuantity.setTextColor(ContextCompat.getColor(context, R.color.defMediumEmphasis))
				// The row total is the campaign line price times the basket quantity, for example
				// 4.5 × 3 = 13.5.
				tvPrice.text = AppUtils.formatPrice(pcl.price * salesLine.quantity) + "  "
				tvQuantity.text = AppUtils.formatNumber(salesLine.quantity) + " " + salesLine.unitOfMeasure.name

				// Below API 23 only the setTextAppearance overload that takes a Context exists.
				// From API 23 on, the one-argument form is used.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					tvPrice.setTextAppearance(context, R.style.EdfTypographySubtitle)
					tvQuantity.setTextAppearance(context, R.style.EdfTypographySubtitle)
				}
				else {
					tvPrice.setTextAppearance(R.style.EdfTypographySubtitle)
					tvQuantity.setTextAppearance(R.style.EdfTypographySubtitle)
				}
			}

			val lowestPrice = dictLinePrice.keys.minOrNull()
			if (lowestPrice != null) {
				// The "%@" placeholder in the translated text is replaced by the formatted lowest
				// unit price.
				tvFromPrice.text = TranslationManager.translate("FromPrice").replace("%@", AppUtils.formatPrice(lowestPrice).toString())
				// Map keys are unique, so exactly one entry matches and its discount is shown.
				for((price, discount) in dictLinePrice) {
					if (lowestPrice == price) {
						tvDiscount.text = AppUtils.formatPercentInt(discount)
					}
				}
			} else {
				// Both texts are cleared so a recycled card does not keep the previous header's
				// price or discount.
				tvFromPrice.text = ""
				tvDiscount.text = ""
			}

			tvDetail.text = underline(tvDetail.text.toString())

			// Both visibilities are set in each branch because the holder may come from a card
			// with the opposite state.
			if (isAddedToBasket) {
				imgIsAddedToBasket.visibility = View.VISIBLE
				btnDetail.visibility = View.GONE
			} else {
				imgIsAddedToBasket.visibility = View.GONE
				btnDetail.visibility = View.VISIBLE
			}


			// opens the campaign line with the lowest unit price
			layoutCampaignHeaderCard.setOnClickListener {
				// The lowest price is recomputed at click time. Each line's unit price comes from
				// getUnitOfMeasure here, and a line without a quantityPer counts as 0.0.
				val lowestPrice = dictLinePrice.keys.minOrNull()
				var selectedLineNo = 0
				for (line in preOrderCampaignLines) {
					var linePrice = 0.0
					val quantityPer = line.getUnitOfMeasure(item)?.quantityPer
					if (quantityPer != null) {
						linePrice = line.price / quantityPer
					}
					// This is an exact Double comparison with the map key, so the first line whose
					// unit price equals the lowest one is picked.
					if (linePrice == lowestPrice) {
						selectedLineNo = line.lineNo
						break
					}
				}

				// The !! throws if the header has no number.
				clickCampaignLineDetailListener(preOrderCampaignHeader.no!!, selectedLineNo)
			}
		}

	}
}
