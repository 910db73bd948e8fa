package com.aldatix.preordercampaigns.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.ImageSyncManager
import com.aldatix.models.Campaign
import com.aldatix.shared.utils.AppUtils
import io.realm.Realm
import io.realm.RealmList

/**
 * Cards of the campaigns (discounted items) of the current customer: item image, name and number,
 * campaign price per unit, the struck-through sales price and the discount. isHorizontal gives
 * each card a fixed width for a horizontal list; otherwise cards fill the width. A tap reports the
 * campaign.
 */
class DiscountedItemsAdapter(
    private val context: Context,
    private val realm: Realm,
    private val isHorizontal: Boolean,
    private val campaigns: RealmList<Campaign>,
    private val onItemClickListener: (Campaign) -> Unit
) : RecyclerView.Adapter<DiscountedItemsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = campaigns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_discounted_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val campaign = campaigns[position] ?: return
        holder.bind(campaign, position)
        holder.layoutCard.setOnClickListener { onItemClickListener(campaign) }
    }

    /**
     * The campaigns list is refilled in place by the owner, so a refresh only redraws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutCard: LinearLayout = itemView.findViewById(R.id.layoutCard)
        private val imgVisual: AppCompatImageView = itemView.findViewById(R.id.imgVisual)
        private val tvName: AppCompatTextView = itemView.findViewById(R.id.tvName)
        private val tvItemId: AppCompatTextView = itemView.findViewById(R.id.tvItemId)
        private val txtPrice: AppCompatTextView = itemView.findViewById(R.id.txtPrice)
        private val tvUnitOfMeasureName: AppCompatTextView = itemView.findViewById(R.id.tvUnitOfMeasureName)
        private val tvItemOldPrice: AppCompatTextView = itemView.findViewById(R.id.tvItemOldPrice)
        private val tvDiscount: AppCompatTextView = itemView.findViewById(R.id.tvDiscount)

        @SuppressLint("SetTextI18n")
        fun bind(campaign: Campaign, position: Int) {
            if (isHorizontal) {
                // Fixed 160dp cards with a 16dp start margin on the first one and 8dp between.
                val params = layoutCard.layoutParams as ViewGroup.MarginLayoutParams
                params.width = AppUtils.dpToPx(160f, context).toInt()
                params.marginStart = if (position == 0) AppUtils.dpToPx(16f, context).toInt() else 0
                params.marginEnd = if (position == itemCount - 1) AppUtils.dpToPx(16f, context).toInt() else AppUtils.dpToPx(8f, context).toInt()
                layoutCard.layoutParams = params
            }

            val item = campaign.getItem(realm)
            tvName.text = item?.name ?: ""
            tvItemId.text = "#${campaign.itemId}"
            ImageSyncManager.loadImage(imgVisual, item?.visual ?: "")

            val unitOfMeasure = item?.itemUnitOfMeasures?.find { it.code == campaign.unitOfMeasureCode }
            tvUnitOfMeasureName.text = unitOfMeasure?.name ?: campaign.unitOfMeasureCode ?: ""
            txtPrice.text = AppUtils.formatPrice(campaign.campaignPrice)

            if (campaign.isSalesPriceVisible) {
                tvItemOldPrice.visibility = View.VISIBLE
                tvItemOldPrice.text = AppUtils.formatPrice(campaign.salesPrice)
                tvItemOldPrice.paintFlags = tvItemOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvItemOldPrice.visibility = View.GONE
            }

            if (campaign.isDiscountPercentageVisible) {
                tvDiscount.visibility = View.VISIBLE
                tvDiscount.text = AppUtils.formatPercentInt(Math.round(campaign.discountPercentage).toInt())
            } else {
                tvDiscount.visibility = View.GONE
            }
        }
    }
}
