/*
 * Shows the basket's sales lines in a RecyclerView, sorted by lineNo. Every read of salesLines
 * fetches BasketManager.salesLines again and sorts it, so the count, view types and bound rows all
 * use that ordering. Rows with no parent line use the sales-line layout and get click handlers.
 * Child rows use the deposit layout and get none. Clicks go to the optional delegate.
 */
package com.aldatix.basket

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sales.adapters.OrderLineViewHolder
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.BasketManager
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import io.realm.Realm

class SalesLinesAdapter(
    val context: Activity,
    val realm: Realm
) : RecyclerView.Adapter<OrderLineViewHolder>() {
    
    // Delegate for handling events
    var delegate: Listener? = null
    
    // Sales lines are fetched directly from BasketManager
    private val salesLines: List<SalesLine> 
        get() = BasketManager.salesLines.sortedBy { it.lineNo }

    /**
     * The list is rebuilt and sorted on every call, so positions match the other methods only
     * while BasketManager.salesLines is unchanged between calls.
     */
    override fun getItemCount(): Int {
        return salesLines.size
    }

    override fun getItemViewType(position: Int): Int {
        val salesLine = salesLines[position]
        
        // A parentLineNo of 0 marks a top-level line; any other value (for example 3) makes the
        // row a deposit row.
        return if (salesLine.parentLineNo == 0) {
            OrderLineViewHolder.LineType.Line.value
        } else {
            OrderLineViewHolder.LineType.Deposit.value
        }
    }

    /**
     * Returns the id at that position in lineNo order; a position outside the list throws.
     */
    fun getSalesLineId(position: Int): String {
        return salesLines[position].id
    }

    override fun onBindViewHolder(holder: OrderLineViewHolder, i: Int) {
        val salesLine = salesLines[i] ?: return
        
        // The match needs both the campaign line number and the campaign header number; findFirst
        // gives null when nothing matches, and that null is passed on to bindSalesLine.
        val preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java)
            .equalTo("lineNo", salesLine.preOrderCampaignLineNo)
            .and()
            .equalTo("headerNo", salesLine.preOrderCampaignNo)
            .findFirst()
            
        holder.bindSalesLine(
            salesLine,
            context,
            preOrderCampaignLine,
            holder.itemViewType,
            realm
        )
        
        // Only top-level rows get listeners; deposit rows react to no taps.
        if (holder.itemViewType == OrderLineViewHolder.LineType.Line.value) {
            holder.getRemoveItemButton()?.setOnClickListener {
                // The remove button drops its own listener on the first tap, so repeated taps send
                // at most one delete per bind; the next bind sets it again.
                holder.getRemoveItemButton()?.setOnClickListener(null)
                // isValid is false once the Realm object is deleted or its Realm is closed, so
                // taps on such a line are ignored.
                if (salesLine.isValid) {
                    delegate?.onDeletePressed(salesLine)
                }
            }
            
            holder.getSalesLineClickArea()?.setOnClickListener {
                if (salesLine.isValid) {
                    delegate?.onItemPressed(salesLine)
                }
            }
            
            holder.getLineDetailLayout()?.setOnClickListener {
                if (salesLine.isValid) {
                    delegate?.onLinePressed(salesLine)
                }
            }

            // The campaign info area reports the same onLinePressed event as the detail layout.
            holder.getLayoutCampaignInfo().setOnClickListener {
                if (salesLine.isValid) {
                    delegate?.onLinePressed(salesLine)
                }
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderLineViewHolder {
        // Any view type other than Line, including Deposit, gets the deposit layout.
        return if (viewType == OrderLineViewHolder.LineType.Line.value) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_sales_line_new, parent, false)
            OrderLineViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_line_deposit, parent, false)
            OrderLineViewHolder(view)
        }
    }
    
    // Interface for the delegate
    interface Listener {
        /**
         * Sent from a top-level row's remove button, at most once per bind.
         */
        fun onDeletePressed(salesLine: SalesLine)
        /**
         * Sent from both the line detail layout and the campaign info area.
         */
        fun onLinePressed(salesLine: SalesLine)
        /**
         * Sent from the sales-line click area of a top-level row.
         */
        fun onItemPressed(salesLine: SalesLine)
    }
}
