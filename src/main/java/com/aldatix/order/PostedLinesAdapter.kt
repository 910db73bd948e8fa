/*
 * RecyclerView adapter for posted lines, where each row gets one of two layouts, both bound by
 * OrderLineViewHolder. getItemViewType marks a line with a non-zero parentLineNo as a deposit row,
 * and every other line as a normal row. onCreateViewHolder inflates the matching layout, and taps
 * on a row are passed to the optional LineClickListener.
 */
package com.aldatix.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sales.adapters.OrderLineViewHolder
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.PostedLine
import io.realm.Realm

class PostedLinesAdapter(
    private val isOrder: Boolean,
    private var realm: Realm
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lineListener: LineClickListener? = null

    /**
     * Assigning this redraws the whole list, and a null value shows an empty list.
     */
    var lines: List<PostedLine>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return lines?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a parentLineNo of 3 gives a Deposit row, and 0 gives a Line row.
        lines?.get(position)?.let { line ->
            if (line.parentLineNo != 0) {
                return OrderLineViewHolder.LineType.Deposit.value
            } else {
                return OrderLineViewHolder.LineType.Line.value
            }
        }
        // Reached only when lines is null or the element at that position is null.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val line = lines?.get(position) ?: return
        if (holder is OrderLineViewHolder) {
            holder.bindPostedLine(line, realm, holder.getItemViewType())
        }

        // The click listener is set again on every bind, so a recycled view reports the line it
        // currently shows.
        holder.itemView.setOnClickListener {
            lineListener?.onLinePressed(line)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than Line gets the deposit layout, and that includes the default
        // type returned by super.
        if (viewType == OrderLineViewHolder.LineType.Line.value) {
            return OrderLineViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.listitem_sales_line_new, parent, false)
            )
        } else {
            return OrderLineViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.listitem_line_deposit, parent, false)
            )
        }
    }

    fun setLineListener(listener: LineClickListener?) {
        this.lineListener = listener
    }

    interface LineClickListener {
        fun onLinePressed(line: PostedLine)
    }
}
