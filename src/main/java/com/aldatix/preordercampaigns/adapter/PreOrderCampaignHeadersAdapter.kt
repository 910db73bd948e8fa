/*
 * Renders each pre-order campaign header as a card holding its name, its number and a horizontal
 * strip of item images, and reports taps on a card through a callback with the header's number.
 * onBindViewHolder first sizes and spaces the card for the page type, then calls bind, which
 * changes those fresh layout params and fills the card's views. bind takes the header's lines from
 * the Realm copy matched by number and keeps only lines whose item is live and whose unit of
 * measure may be sold. It then shows at most five of those items, plus a "+ n" counter for the
 * rest.
 */
package com.aldatix.preordercampaigns.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.TranslatableTextView
import io.realm.Realm
import io.realm.RealmList

class PreOrderCampaignHeadersAdapter(
    private val context: Activity,
    private val realm: Realm,
    private val headerList: ArrayList<PreOrderCampaignHeader>,
    private val pageType: Int,
    private val onHeaderCardClickListener: (String) -> Unit
): RecyclerView.Adapter<PreOrderCampaignHeadersAdapter.HeaderViewHolder>() {

    /**
     * Holds the card container and the image strip so that onBindViewHolder can resize and wire
     * them; the text views are looked up again on each bind.
     */
    inner class HeaderViewHolder(private val headerView: View) : RecyclerView.ViewHolder(headerView) {
        val cardLayout: LinearLayout = headerView.findViewById(R.id.layoutHeaderCard)
        val itemsRecyclerView: RecyclerView = headerView.findViewById(R.id.rvItemsImage)

        @SuppressLint("SetTextI18n")
        fun bind(header: PreOrderCampaignHeader) {
            val tvName = itemView.findViewById<AppCompatTextView>(R.id.tvCampaignHeaderName)
            val tvNo = itemView.findViewById<AppCompatTextView>(R.id.tvHeaderNo)
            val tvItemCount = itemView.findViewById<AppCompatTextView>(R.id.tvItemCount)
            val tvItemTag = itemView.findViewById<TranslatableTextView>(R.id.tvItemTag)

            // These are the params onBindViewHolder has just set, so page type 1 keeps its
            // computed width and takes a full height, and page type 2 keeps its width and height
            // and then takes a full width.
            val layoutParams = cardLayout.layoutParams
            if (pageType == 1) {
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else if (pageType == 2) {
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            cardLayout.layoutParams = layoutParams

            tvName.text = header.name
            tvNo.text = "#${header.no}"
            // The lines come from the stored header with this number, not from the list entry; the
            // `!!` throws if the header has no number.
            val headerModel = realm
                .where(PreOrderCampaignHeader::class.java)
                .equalTo("no",header.no!!)
                .findFirst()
            var lines:MutableList<PreOrderCampaignLine> = ArrayList<PreOrderCampaignLine>()
            if (headerModel != null) {
                headerModel.preOrderCampaignLines?.forEach {
                    val itemModel = Item.getItemsQuery(realm, false)
                        .beginGroup()
                        .equalTo("id", it.itemId)
                        .and()
                        .equalTo("isDeleted", false)
                        .endGroup()
                        .findFirst()
                    if(itemModel == null) return@forEach
                    val uoms = itemModel.itemUnitOfMeasures
                    uoms.forEach { uom ->
                        if (it.unitOfMeasureCode.equals(uom.code)) {
                            // A line is kept if base-unit sales are allowed in the app settings,
                            // or its unit is not the item's base unit, or the item's sales unit is
                            // its base unit anyway.
                            if (AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed || !itemModel.objBaseUnitOfMeasure.code.equals(it.unitOfMeasureCode) || itemModel.objSalesunitOfMeasure.code.equals(itemModel.objBaseUnitOfMeasure.code)) {
                                lines.add(it)
                            }
                        }
                    }
                }
            }

            val items = RealmList<Item>()
            // Each kept line adds its item once, so two lines for the same item count twice in
            // items.size.
            lines.forEach {
                val item = Item.getItemsQuery(realm, false)
                    .beginGroup()
                    .equalTo("isDeleted", false)
                    .and()
                    .equalTo("id", it.itemId)
                    .endGroup()
                    .findFirst()

                if (item != null)
                    items.add(item)
            }

            val itemImageAdapter = ItemImageAdapter(items.take(5))
            itemsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemsRecyclerView.adapter = itemImageAdapter

            // With 8 items, the strip shows the first 5 and the counter reads "+ 3"; with 5 or
            // fewer, the counter and its tag are hidden.
            if (items.size > 5) {
                tvItemCount.text = "+ ${items.size - 5}"
                tvItemCount.visibility = View.VISIBLE
                tvItemTag.visibility = View.VISIBLE
            } else {
                tvItemCount.visibility = View.GONE
                tvItemTag.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return headerList.size
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        if (pageType == 1) {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)

            // The card is capped at 414f converted by dpToPx and narrowed to fit the screen less
            // the 80f margin; if the screen is 1080 px wide and the margin comes to 240 px, any
            // cap above 840 becomes 840.
            var maxCardWidth = AppUtils.dpToPx(414f, context).toInt()
            var widthPixels = displayMetrics.widthPixels
            val margins = AppUtils.dpToPx(80f, context).toInt()
            if (widthPixels - margins < maxCardWidth)
                maxCardWidth = widthPixels - margins

            val params = LinearLayout.LayoutParams(
                maxCardWidth,
                holder.cardLayout.layoutParams.height
            )

            // Only the first card gets a start margin, and the last card gets 16f instead of 8f at
            // its end; with three cards, the gaps run 16, 8, 8, 8 and then 16 at the end.
            var startMargin = AppUtils.dpToPx(16f, context).toInt()
            if (position > 0)
                startMargin = 0

            var endMargin = AppUtils.dpToPx(8f, context).toInt()
            if (position == getItemCount() - 1)
                endMargin = AppUtils.dpToPx(16f, context).toInt()

            params.setMargins(startMargin, AppUtils.dpToPx(16f, context).toInt(), endMargin, 0)

            holder.cardLayout.layoutParams = params
        }

        if (pageType == 2) {
            val params = LinearLayout.LayoutParams(
                holder.cardLayout.layoutParams.width,
                holder.cardLayout.layoutParams.height
            )

            params.setMargins(AppUtils.dpToPx(16f, context).toInt(), AppUtils.dpToPx(16f, context).toInt(), AppUtils.dpToPx(16f, context).toInt(), AppUtils.dpToPx(0f, context).toInt())

            holder.cardLayout.layoutParams = params
        }

        val header = headerList[position]

        holder.bind(header)
        // Rebinding replaces the earlier click listener, so a recycled holder always reports the
        // number of its current header.
        holder.cardLayout.setOnClickListener { onHeaderCardClickListener(header.no!!) }

        // A single tap triggers the same click as the card. Every event returns false so
        // the RecyclerView still receives them and can scroll.
        val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                holder.itemsRecyclerView.performClick()
                return true
            }
        })
        holder.itemsRecyclerView.setOnTouchListener { _, motionEvent ->
            tapDetector.onTouchEvent(motionEvent)
            false
        }

        // performClick from the tap detector lands here, so a tap on the image strip reports the
        // same header number as a tap on the card.
        holder.itemsRecyclerView.setOnClickListener {
            onHeaderCardClickListener(header.no!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so that the layout's root params are applied.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.listitem_campaign_header_card,parent, false)
        return HeaderViewHolder(v)
    }
}
