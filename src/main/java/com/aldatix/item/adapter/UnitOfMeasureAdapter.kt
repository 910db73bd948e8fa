/*
 * A RecyclerView adapter that shows an item's units of measure as selectable cards, where each
 * card may be paired by position with a pre-order campaign line. Each bind fills the name, the
 * quantity text, a basket marker, a price per base unit, a discount badge and rebuilt detail rows
 * for minimum-quantity prices and deposits. The card whose code equals selectedUnitOfMeasureCode
 * is highlighted and its details expanded, and all other cards are collapsed. A click passes the
 * unit, the paired line and the position to selectListener and sets userSelected. The click
 * handler does not change selectedUnitOfMeasureCode or rebind anything, so the highlight moves
 * only after the code is set and the cards are bound again.
 */
package com.aldatix.item.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.EdafApplication
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.ViewAnimations.collapseVertically
import com.aldatix.managers.ViewAnimations.expandVertically
import com.aldatix.models.Campaign
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import io.realm.Realm
import app.layout.dpToPx
import app.layout.tintViewBackground
import widget.InfoRowTitleTextView
import kotlin.math.roundToInt

/**
 * When preOrderCampaignLines is given, it is read with the same index as unitOfMeasures, so it
 * must be at least as long.
 */
class UnitOfMeasureAdapter(val realm: Realm,
                           val context: Context,
                           var selectedUnitOfMeasureCode: String,
                           private val item: Item,
                           private val unitOfMeasures: ArrayList<UnitOfMeasure>,
                           private val preOrderCampaignLines: ArrayList<PreOrderCampaignLine>?,
                           private val useAnimation: Boolean,
                           private val selectListener: (optionSelected: UnitOfMeasure, preOrderCampaignLines: PreOrderCampaignLine?, position:Int) -> Unit) : RecyclerView.Adapter<UnitOfMeasureAdapter.UnitOfMeasureViewHolder>() {

    /**
     * This is updated both on a click and whenever the selected card is bound.
     */
    var selectedPosition: Int = 0
    /**
     * It stays false until the first click, so cards bound before any click show or hide their
     * details at once, without animation.
     */
    var userSelected: Boolean = false

    override fun getItemCount(): Int = unitOfMeasures.size

    override fun onBindViewHolder(holder: UnitOfMeasureViewHolder, position: Int) {
        holder.bind(unitOfMeasures[position], preOrderCampaignLines?.get(position), position)

        // The lambda keeps the position from bind time, which is correct because each bind sets
        // the listener again.
        holder.cardLayout.setOnClickListener {
            userSelected = true
            selectListener(unitOfMeasures[position], preOrderCampaignLines?.get(position), position)
            selectedPosition = position
        }
        // The first card gets a 12dp top margin. The others get back the margin captured at
        // inflation, because a holder that once sat at position 0 can be reused at another
        // position.
        if(position==0){
            (holder.rootLayout.layoutParams  as RecyclerView.LayoutParams).let {
                it.setMargins(it.leftMargin,AppUtils.dpToPx(12f,context).toInt(),it.rightMargin,it.bottomMargin)
            }
        } else {
            (holder.rootLayout.layoutParams  as RecyclerView.LayoutParams).let {
                it.setMargins(it.leftMargin,holder.defaultTopMargin,it.rightMargin,it.bottomMargin)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitOfMeasureViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.listitem_product_detail_unit_of_measure_card, parent, false)
        return UnitOfMeasureViewHolder(view)
    }


    inner class UnitOfMeasureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameText = itemView.findViewById<AppCompatTextView>(R.id.tvUnitOfMeasureName)
        private val quantityPerText = itemView.findViewById<AppCompatTextView>(R.id.tvQuantityPer)
        private val addedToBasketIcon = itemView.findViewById<AppCompatImageView>(R.id.imgIsAddedToBasket)
        private val discountText = itemView.findViewById<AppCompatTextView>(R.id.tvDiscount)
        private val priceText = itemView.findViewById<AppCompatTextView>(R.id.tvPrice)
        private val campaignText = itemView.findViewById<AppCompatTextView>(R.id.tvIsCampaign)
        val cardLayout = itemView.findViewById<LinearLayout>(R.id.layoutCard)
        val rootLayout = itemView.findViewById<RelativeLayout>(R.id.layout)
        /**
         * This is read once at creation, before any bind changes the margins, so it keeps the
         * layout's own top margin.
         */
        val defaultTopMargin = (rootLayout.layoutParams as RecyclerView.LayoutParams).topMargin
        private val detailLayout = itemView.findViewById<LinearLayout>(R.id.layoutUnitOfMeasureDetail)
        private val iconImage = itemView.findViewById<AppCompatImageView>(R.id.imgUnitOfMeasureIcon)

        @SuppressLint("SetTextI18n")
        fun bind(unitOfMeasure: UnitOfMeasure, preOrdercampaignLine: PreOrderCampaignLine?, position: Int) {

            nameText.text = unitOfMeasure.name
            val quantityPerTextStr = item.getMeasureTextForWithoutBaseUnit(unitOfMeasure).toUpperCase(EdafApplication.getLocale())
            // When the measure text is empty, the label is hidden instead of shown blank.
            if (quantityPerTextStr.isEmpty())
                quantityPerText.visibility = View.GONE
            else {
                quantityPerText.visibility = View.VISIBLE
                quantityPerText.text = quantityPerTextStr
            }
            val basketQuantity: Double = if (preOrdercampaignLine != null) {
                BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, preOrdercampaignLine.headerNo!!, preOrdercampaignLine.lineNo, -1.0)
            } else
                BasketManager.getBasketQuantityOfItem(item, unitOfMeasure, "", 0, -1.0)


            if (basketQuantity > 0) {
                addedToBasketIcon.visibility = View.VISIBLE
            } else {
                addedToBasketIcon.visibility = View.GONE
            }

            // A campaign line's price replaces the unit price, and the result is divided by
            // quantityPer. For example, 12.00 for a unit of 6 shows 2.00 per base unit.
            var priceDouble = unitOfMeasure.price
            if (preOrdercampaignLine != null)
                priceDouble = preOrdercampaignLine.price

            priceText.text = AppUtils.formatPrice(priceDouble / unitOfMeasure.quantityPer)

            // The badge is hidden first, because holders are reused and would otherwise keep the
            // previous card's discount.
            discountText.visibility = View.GONE

            if (item.isCampaign) {
                // The first campaign that matches both the item id and this unit's code decides
                // the badge, and it is shown only if that campaign allows it. For example, 12.6 is
                // rounded to 13.
                val campaign = realm.where(Campaign::class.java).equalTo(Campaign::itemId.name, item.id).equalTo(Campaign::unitOfMeasureCode.name, unitOfMeasure.code).findFirst()
                if (campaign != null && campaign.isDiscountPercentageVisible()) {
                    val count = campaign.discountPercentage.roundToInt()
                    discountText.text = AppUtils.formatPercentInt(count)
                    discountText.visibility = View.VISIBLE
                }
            }

            // A campaign line's calculated discount replaces any badge set above and is always
            // shown.
            if (preOrdercampaignLine != null) {

                discountText.visibility = View.VISIBLE
                discountText.text = AppUtils.formatPercentInt(preOrdercampaignLine.calculatedDiscountPercentage)
            }

            if (preOrdercampaignLine != null) {
                campaignText.visibility = View.GONE
            }

            //setBottomDetail
            detailLayout.removeAllViews()
            // The detail rows are built again from scratch on every bind, since the layout was
            // just cleared.
            if (detailLayout.childCount == 0) {

                if (preOrdercampaignLine == null) {
                    // Minimum-quantity price rows are added only for cards without a campaign
                    // line.
                    for (prices in unitOfMeasure.minimumQuantityPrices) {

                        val infoRowTitleTextView = InfoRowTitleTextView(context)
                        var minimumQuantityTitle = TranslationManager.translate("ForPurchasesOverQuantity")
                        val minQuantityText = AppUtils.formatNumber(prices.minimumQuantity.toDouble()).toString() + " " + unitOfMeasure.name
                        // "%1$@" becomes the amount plus the unit name and "%2$@" the price per
                        // base unit. For example, a minimum of 10 at 30.00 for a unit of 6 gives
                        // "10 <unit>" and 5.00.
                        minimumQuantityTitle = minimumQuantityTitle.replace("%1\$@", minQuantityText)
                        //add lowest prices here
                        val priceForMinimumQuantity = prices.price / unitOfMeasure.quantityPer
                        val texts = AppUtils.formatPrice(priceForMinimumQuantity)
                        infoRowTitleTextView.setTitleText(minimumQuantityTitle.replace("%2\$@", texts))
                        infoRowTitleTextView.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shopping_basket))

                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        params.setMargins(dpToPx(6f, context), dpToPx(12f, context), 0, 0)
                        infoRowTitleTextView.layoutParams = params

                        detailLayout.addView(infoRowTitleTextView)
                    }

                    // The new params keep only the width and height and add an 8dp top gap above
                    // the card. When no price rows were added, that gap is removed again below.
                    val params = RelativeLayout.LayoutParams(cardLayout.layoutParams.width, cardLayout.layoutParams.height)
                    params.setMargins(0, AppUtils.dpToPx(8f, context).toInt(), 0, 0)
                    cardLayout.layoutParams = params

                    // campaignText is used as the heading for the minimum-quantity prices when
                    // there is at least one such row.
                    if (detailLayout.childCount > 0) {
                        campaignText.visibility = View.VISIBLE
                        campaignText.text = TranslationManager.translate("MinimumQuantityPrices").toUpperCase(EdafApplication.getLocale())
                    } else {
                        campaignText.visibility = View.GONE
                        val emptyParams = RelativeLayout.LayoutParams(cardLayout.layoutParams.width, cardLayout.layoutParams.height)
                        emptyParams.setMargins(0, 0, 0, 0)
                        cardLayout.layoutParams = emptyParams
                    }
                }

                // Deposit rows are added for cards both with and without a campaign line, one for
                // each deposit reference whose unit code matches this card's unit.
                if (item.hasDeposit) {
                    val depositReferences = realm.where(DepositReference::class.java).equalTo(DepositReference::itemId.name, item.id).findAll()
                    val matchingReferences = ArrayList<DepositReference>()
                    for (reference in depositReferences) {
                        if (unitOfMeasure.code == reference.unitOfMeasureCode) {
                            matchingReferences.add(reference)
                            val bottomDetailDescription = InfoRowTitleTextView(context)
                            // A reference whose deposit item cannot be found is skipped and adds
                            // no row.
                            val depositItem = Item.getItemQuery(realm, reference.depositItemId, false).findFirst() ?: continue

                            // For example, a unit of 24, whose deposit sales unit costs 2.40 for
                            // 24, reads "Deposits: 24 x 0.10 / <base unit> <deposit name>".
                            bottomDetailDescription.setTitleText("${TranslationManager.translate("Deposits")}: ${AppUtils.formatNumber(unitOfMeasure.quantityPer.toDouble())} x ${AppUtils.formatPrice(depositItem.objSalesunitOfMeasure.price / depositItem.objSalesunitOfMeasure.quantityPer)} / ${depositItem.objBaseUnitOfMeasure.name} ${depositItem.name}")
                            bottomDetailDescription.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lightbulb))
                            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            params.setMargins(dpToPx(6f, context), dpToPx(12f, context), 0, 0)
                            bottomDetailDescription.layoutParams = params

                            detailLayout.addView(bottomDetailDescription)
                        }
                    }
                }
            }

            iconImage.setImageDrawable(ContextCompat.getDrawable(context, unitOfMeasure.unitOfMeasureDrawable))


            // The selection is matched by unit code, not by position, so it follows the unit
            // whatever order the list is in.
            if (selectedUnitOfMeasureCode == unitOfMeasure.code) {
                cardLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_rect_8dp_selected)

                quantityPerText.tintViewBackground(ContextCompat.getColor(context, R.color.surface))
                quantityPerText.setTextColor(ContextCompat.getColor(context, R.color.primary))

                // userSelected is passed as the animation flag, so expanding and collapsing
                // animate only after the user has clicked a card.
                applyVisibility(detailLayout, userSelected, true)
                selectedPosition = position

            } else {

                cardLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_rect_8dp_surface)
                quantityPerText.tintViewBackground(ContextCompat.getColor(context, R.color.surfacePrimary))
                quantityPerText.setTextColor(ContextCompat.getColor(context, R.color.onPrimaryVariant))

                applyVisibility(detailLayout, userSelected, false)
            }
            // Cards with a campaign line always end up full width with content height and no
            // margins, which replaces any params set above.
            if (preOrdercampaignLine != null) {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 0, 0)
                cardLayout.layoutParams = params
            }


        }

    }

    /**
     * The animation runs only when both the per-call flag and the constructor's useAnimation are
     * true. Otherwise the visibility is set straight away.
     */
    private fun applyVisibility(view: View, useAnimation: Boolean, expand: Boolean) {
        if (useAnimation && this@UnitOfMeasureAdapter.useAnimation) {
            if (expand) {
                expandVertically(view, { false })
            } else {
                collapseVertically(view)
            }
        } else {
            view.visibility = if (expand) View.VISIBLE else View.GONE
        }
    }


}
