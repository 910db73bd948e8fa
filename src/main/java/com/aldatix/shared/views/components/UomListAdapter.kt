/*
 * Fills a vertical list with one row per unit of measure of a single item. Each row shows the
 * unit's name with its price, a per-unit price, the unit's icon, and add, remove and count
 * controls. Rows are fully restyled on every bind and turn green, with an optional struck-through
 * former price, when a campaign applies to that unit. Button state and events are left to
 * ActionButtonDecorator. Tapping a row hands its unit to the delegate, and tapping the count opens
 * a count dialog whose result rebinds that row.
 */
package com.aldatix.shared.views.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.layout.tintImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.buttons.EdfIconButton
import com.aldatix.models.Item
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.ActionButtonDecorator
import com.aldatix.shared.utils.AppUtils

import io.realm.Realm

class UomListAdapter(
    val context: Context,
    val item: Item,
    private val uoms: ArrayList<UnitOfMeasure>,
    val imgLogo: ImageView,
    val realm: Realm,
    private val delegate: (UnitOfMeasure) -> Unit,
) : RecyclerView.Adapter<UomListAdapter.ViewHolder>() {
    /**
     * Read once when the adapter is built, so a later change to the setting reaches only adapters
     * created afterwards; every row's button state and events use this same value.
     */
    val splitSalesLinesEnabled: Boolean = AppUtils.getAppSetting().splitSalesLinesEnabled
    override fun getItemCount(): Int {
        return uoms.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.molecule_uom_list, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row order follows the uoms list directly, and getItemCount returns its size.
        val unitOfMeasure = uoms[position]
        holder.bind(unitOfMeasure)
        // Both listeners use the position given at this bind. The dialog's callback passes back a
        // position, and notifyItemChanged rebinds that row before the action area is redrawn and
        // re-measured.
        holder.tvAddedItemCount.setOnClickListener {
            ActionButtonDecorator.changeCountDialogShow(
                context,
                item,
                position,
                uoms[position]
            ) { changedPosition ->
                notifyItemChanged(changedPosition)
                holder.actionLayout.invalidate()
                holder.actionLayout.requestLayout()
            }
        }
        holder.baseLayout.setOnClickListener {
            delegate.invoke(uoms[position])
        }
    }

    /**
     * Inner, so bind can reach the adapter's context, item, realm, imgLogo and split setting. Each
     * view is looked up once, when the holder is created, and then reused for every row it shows.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUnitOfMeasureAndPrice: TextView = itemView.findViewById(
            R.id.tvUnitOfMeasureAndPrice
        )
        private val iconButtonPlus: EdfIconButton = itemView.findViewById(
            R.id.iconButtonPlus
        )
        val tvAddedItemCount: AppCompatTextView = itemView.findViewById(R.id.tvAddedItemCount)
        private val removeItemButton: LinearLayout =
            itemView.findViewById(R.id.removeItemButton)
        val tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)
        val tvQuantityPrice: TextView = itemView.findViewById(
            R.id.tvQuantityPrice
        )
        val ivUnitOfMeasure: AppCompatImageView = itemView.findViewById(
            R.id.ivUnitOfMeasure
        )
        val actionLayout: LinearLayout = itemView.findViewById(
            R.id.actionLayout
        )
        val baseLayout: LinearLayout = itemView.findViewById(
            R.id.baseLayout
        )

        /**
         * Every property that campaign styling changes is reset at the start, because holders are
         * reused across rows. Without the reset, a row could keep green colours or a visible
         * struck-through price from an earlier unit.
         */
        @SuppressLint("SetTextI18n")
        fun bind(data: UnitOfMeasure) {
            // Set color
            tvQuantityPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.lowEmphasis,
                )
            )
            tvUnitOfMeasureAndPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.highEmphasis,
                )
            )
            ivUnitOfMeasure.tintImageView(
                ContextCompat.getColor(
                    context,
                    R.color.highEmphasis,
                )
            )

            // Name and price and item price
            tvUnitOfMeasureAndPrice.text = "${data.name} - ${
                item.getPriceFor(
                    data
                )
            }"
            // The unit name follows a slash, so a price text P for a unit named Box reads "P/Box".
            tvQuantityPrice.text = "${
                item.getPriceFor(
                    data, true
                )
            }/${data.name}"

            // Action button styling
            iconButtonPlus.backgroundTint = R.color.primaryVariant
            iconButtonPlus.iconTint =
                ContextCompat.getColor(
                    itemView.context,
                    R.color.onPrimaryVariant,
                )

            // Icon styling
            ivUnitOfMeasure.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    data.unitOfMeasureDrawable,
                )
            )

            tvOldPrice.visibility = View.GONE
            // Clears only the strike-through bit and keeps every other paint flag.
            tvOldPrice.paintFlags = tvOldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            // Campaign styling applies only when the item is flagged as a campaign and the realm
            // lookup finds a campaign for this exact unit; otherwise the defaults set above stay.
            if (item.isCampaign) {
                val campaign = item.getCampaignByUnitOfMeasure(
                    realm, data
                )
                if (campaign != null) {
                    tvUnitOfMeasureAndPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.success,
                        )
                    )
                    tvQuantityPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.success,
                        )
                    )
                    ivUnitOfMeasure.tintImageView(
                        ContextCompat.getColor(context, R.color.success)
                    )

                    if (campaign.isSalesPriceVisible) {
                        tvOldPrice.visibility = View.VISIBLE
                        // The former price is the campaign's sales price divided by the unit's
                        // quantity, so a salesPrice of 12.0 with quantityPer 6 shows 2.0,
                        // formatted.
                        tvOldPrice.text = AppUtils.formatPrice(
                            campaign.salesPrice / data.quantityPer.toDouble()
                        )
                    } else {
                        tvOldPrice.visibility = View.GONE
                    }

                    // Any text other than exactly "-" is struck through, and this check also runs
                    // when the old price was just hidden.
                    if (tvOldPrice.text != "-") {
                        tvOldPrice.paintFlags =
                            tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }

            // Action button and their events
            ActionButtonDecorator.updateItemViewStatus(
                item,
                tvAddedItemCount,
                removeItemButton,
                splitSalesLinesEnabled,
                data
            )
            // Receives the same item, row views, unit and split setting as updateItemViewStatus
            // above, together with imgLogo, for the action buttons' events.
            ActionButtonDecorator.addActionsButtonEvents(
                item,
                context,
                imgLogo,
                removeItemButton,
                iconButtonPlus,
                tvAddedItemCount,
                splitSalesLinesEnabled,
                data
            )

        }
    }
}
