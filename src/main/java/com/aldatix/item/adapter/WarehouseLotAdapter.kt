/*
 * Shows warehouse lots in one list where each item's listType picks its look. Type 1 is a
 * warehouse header with a net quantity, and any other type is a lot row with quantities and an
 * optional lot name and expiry date. Every row inflates the same layout, and bind switches which
 * part is visible. updateLots replaces the content of the list given to the constructor.
 */
package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.managers.TranslationManager
import com.aldatix.models.WarehouseLot
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter

class WarehouseLotAdapter(private val lots: ArrayList<WarehouseLot>) :
    RecyclerView.Adapter<WarehouseLotAdapter.WarehouseLotViewHolder>() {

    /**
     * The constructor's list is cleared and refilled rather than swapped for a new one, so a
     * caller that holds that list also sees the new lots.
     */
    fun updateLots(lotList: ArrayList<WarehouseLot>) {
        lots.clear()
        lots.addAll(lotList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WarehouseLotViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        holder.bind(viewType, lots[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseLotViewHolder {
        return WarehouseLotViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_available_lot, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return lots.size
    }

    /**
     * Returning listType lets RecyclerView keep header and lot holders in separate recycling
     * pools, even though both use the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return lots[position].listType
    }

    inner class WarehouseLotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutTitleGroup: RelativeLayout = itemView.findViewById(R.id.layoutTitleGroup)
        private val layoutChildGroup: LinearLayout = itemView.findViewById(R.id.layoutChildGroup)
        private val warehouseNameText: AppCompatTextView = itemView.findViewById(R.id.tvWarehouseName)
        private val childCountText: AppCompatTextView = itemView.findViewById(R.id.tvChildCount)
        private val titleLine: EdfSingleLineLayout = itemView.findViewById(R.id.slTitle)
        private val quantityText: AppCompatTextView = itemView.findViewById(R.id.tvQuantity)
        private val reservedQuantityText: AppCompatTextView = itemView.findViewById(R.id.tvReservedQuantity)
        private val netQuantityText: AppCompatTextView = itemView.findViewById(R.id.tvNetQuantity)
        private val titleLayout: LinearLayout = itemView.findViewById(R.id.titleLayout)
        private val totalTitleText: AppCompatTextView = itemView.findViewById(R.id.tvTotalTitle)

        fun bind(viewType: Int, lot: WarehouseLot) {
            // View type 1 is the warehouse header row, others are lot rows
            if (viewType == 1) {
                layoutTitleGroup.visibility = View.VISIBLE
                layoutChildGroup.visibility = View.GONE
                warehouseNameText.text = lot.warehouseName
                // The header shows the formatted net quantity followed by the unit name, and stays
                // blank when netQuantity is null.
                childCountText.text = lot.netQuantity?.let { net ->
                    AppUtils.formatAmount(net.toDouble()) + " " + lot.unitOfMeasure
                } ?: ""
            } else {
                layoutTitleGroup.visibility = View.GONE
                layoutChildGroup.visibility = View.VISIBLE
                totalTitleText.text = lot.unitOfMeasure + " (" + TranslationManager.translate("Total") + ")"
                // Holders are reused, so these fields are cleared first, and a missing quantity
                // then shows blank instead of a previous lot's value.
                quantityText.text = ""
                reservedQuantityText.text = ""
                netQuantityText.text = ""

                lot.quantity?.let {
                    val quantity = AppUtils.formatAmount(it.toDouble())
                    quantityText.text = quantity
                }

                lot.reservedQuantity?.let {
                    val reservedQuantity = AppUtils.formatAmount(it.toDouble())
                    reservedQuantityText.text = reservedQuantity
                }

                lot.netQuantity?.let {
                    val netQuantity = AppUtils.formatAmount(it.toDouble())
                    netQuantityText.text = netQuantity
                }

                // The name and expiry line is hidden only when the name is null or empty and there
                // is no expiry date. If either one exists, both fields are set, with the date
                // written as day/month/year.
                if (lot.name.isNullOrEmpty() && lot.expireDate == null) {
                    titleLayout.visibility = View.GONE
                } else {
                    titleLayout.visibility = View.VISIBLE
                    titleLine.title = lot.name
                    titleLine.subTitle = WHFormatter.dateToString(lot.expireDate, "dd/MM/yyyy")
                }
            }
        }
    }
}
