/*
 * Shows a flat list of header rows and selectable rows in a RecyclerView and keeps track of one
 * selected row. Every position is inflated from the same layout, and ViewHolder switches between
 * its header view and its row container depending on which bind method runs. Clicking a row stores
 * it in selectedRowData and redraws the whole list, so the indicator moves to the new row on the
 * next bind pass.
 */
package com.aldatix.shared.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.customer.TadalBrussels.R

/**
 * listSections is indexed directly by adapter position. When selectedRowData is null, no row shows
 * the indicator until one is clicked.
 */
class RecyclerViewSelectionAdapter internal constructor(
    val listSections: List<RecyclerViewSelectionAdapter.Section>,
    var selectedRowData: SelectableRow?) :
    RecyclerView.Adapter<RecyclerViewSelectionAdapter.ViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_HEADER = 1

    /**
     * Marker type shared by both kinds of entry so they can sit in one list.
     */
    interface Section

    interface HeaderSection : Section {
        fun getHeaderText(): String?
    }

    interface SelectableRow : Section {
        fun getOverLine(): String
        fun getTitle(): String
    }

    // Only headers that have a text and selectable rows are counted
    override fun getItemCount(): Int {
        return listSections.filter{ (it as? RecyclerViewSelectionAdapter.HeaderSection)?.getHeaderText() != null
                || it is RecyclerViewSelectionAdapter.SelectableRow}.count()
    }

    override fun getItemViewType(position: Int): Int {
        return if (listSections[position] is HeaderSection) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val section = listSections[position]
        if(getItemViewType(position) == VIEW_TYPE_HEADER){
            // A header whose text is null is bound as an empty string.
            viewHolder.bindHeader((listSections[position] as HeaderSection).getHeaderText() ?: "")
        }else{
            val rowData: SelectableRow = section as SelectableRow
            viewHolder.bindRow(rowData)

            // The check uses ==, so the row's equals decides whether it counts as selected.
            // INVISIBLE rather than GONE keeps the indicator's space, so the row's layout does not
            // shift.
            if(selectedRowData == rowData){
                viewHolder.getSelectionIndicatorView().visibility = View.VISIBLE
            }else{
                viewHolder.getSelectionIndicatorView().visibility = View.INVISIBLE
            }

            // The listener is set again on every bind, so a recycled holder always selects the
            // section it currently shows. notifyDataSetChanged rebinds the previously selected row
            // so it loses its indicator.
            viewHolder.itemView.setOnClickListener{
                selectedRowData = section
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_table_selection, parent, false)
        return ViewHolder(v)
    }


    class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val headerView: TextView
        private val itemContainer: LinearLayout
        private val overLineView: AppCompatTextView
        private val titleView: AppCompatTextView
        private val selectionIndicatorView: AppCompatImageView

        init {
            headerView = itemView.findViewById(R.id.headerView)
            itemContainer = itemView.findViewById(R.id.itemContainer)
            overLineView = itemView.findViewById(R.id.overLineView)
            titleView = itemView.findViewById(R.id.titleView)
            selectionIndicatorView = itemView.findViewById(R.id.selectionIndicatorView)
        }

        fun getSelectionIndicatorView(): AppCompatImageView{
            return selectionIndicatorView
        }

        /**
         * Both bind methods set both visibilities because holders are reused across kinds. Leaving
         * one out would show a stale row or header.
         */
        fun bindHeader(headerText: String){
            headerView.text = headerText
            itemContainer.visibility = View.GONE
            headerView.visibility = View.VISIBLE
        }

        fun bindRow(data: SelectableRow){
            headerView.visibility = View.GONE
            itemContainer.visibility = View.VISIBLE
            overLineView.text = data.getOverLine()
            titleView.text = data.getTitle()
        }
    }
}
