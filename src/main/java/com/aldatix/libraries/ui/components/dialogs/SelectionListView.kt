/*
 * Shows a vertical list of tappable single-line rows, one per SelectionItem, inside a LinearLayout
 * held by this FrameLayout. setItems stores the list and rebuilds every row, and each row's click
 * handler captures the completion lambda of that setItems call. A tap records the item as
 * selectedItem, then calls the completion and afterwards listItemSelectListener. In the layout
 * editor four sample rows are shown.
 */
package com.aldatix.libraries.ui.components.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.selection.SelectionItem
import app.layout.dpToPx
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout

class SelectionListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var items: List<SelectionItem>? = null
    private var selectedItem: SelectionItem? = null
    private val container: LinearLayout = LinearLayout(context)
    private val itemViews: ArrayList<EdfSingleLineLayout> = ArrayList()

    var listItemSelectListener: OnItemSelectListener? = null

    init {
        // Setup container
        container.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        container.orientation = LinearLayout.VERTICAL
        addView(container)

        // If running in editor/preview, populate sample items (design-time only)
        if (isInEditMode) {
            val samples = arrayListOf(
                SampleItem("Selection Line 1", "Subtitle", "Overline", ""),
                SampleItem("Selection Line  2", "Subtitle", "Overline", ""),
                SampleItem("Selection Line  3", "Subtitle", "Overline", ""),
                SampleItem("Selection Line  4", "Subtitle", "Overline", "")
            )
            // Sample items pass their second argument as the code; the completion does nothing
            // here.
            setItems(samples) { }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    fun setItems(items: List<SelectionItem>?, completion: (SelectionItem?) -> Unit) {
        this.items = items
        this.selectedItem = this.selectedItem
        renderItems(completion)
    }

    private fun renderItems(completion: (SelectionItem?) -> Unit) {
        // Clear previous
        itemViews.clear()
        // Old rows are dropped first, so each call replaces the list instead of appending to it,
        // and click handlers bound to an earlier completion go with them.
        container.removeAllViews()

        val localItems = items
        // A null or empty list leaves the view empty.
        if (localItems.isNullOrEmpty()) return

        for (i in localItems.indices) {
            val item = localItems[i]
            val cell = EdfSingleLineLayout(context)
            // Row ids are list positions, so the third row gets id 2.
            cell.id = i
            cell.title = item.selectionName

            // Hide icon, subtitle and switch
            cell.imgLeft.visibility = GONE
            cell.tvSubtitle.visibility = GONE
            cell.switch.visibility = GONE

            // Set padding (converted to pixels)
            val pad8 = dpToPx(8f, context)
            val pad12 = dpToPx(12f, context)
            cell.setPaddingRelative(pad8, pad12, pad8, pad12)

            // Add to container
            container.addView(cell)
            itemViews.add(cell)

            // Click handling
            cell.setOnClickListener { v: View? ->
                selectedItem = item
                completion(item)
                listItemSelectListener?.onItemSelected(item)
            }
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(selectionItem: SelectionItem)
    }

    /**
     * Design-time item; only name and code are reachable through SelectionItem.
     */
    private class SampleItem(
        private val name: String,
        private val code: String,
        private val subtitle: String?,
        private val overline: String?
    ) :
        SelectionItem {
        override val selectionName: String get() = name
        override val selectionCode: String get() = code
    }
}
