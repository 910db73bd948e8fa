/*
 * Renders SelectionItems inside a RadioGroup: items whose selectionCode is empty become plain text
 * section headers, and all others become radio buttons. setItems stores the list and the
 * preselected item, then renderItems discards the previous views and rebuilds them in list order.
 * A button starts checked when its code matches the preselected item's code, and checking a button
 * later updates selectedItem and notifies listItemSelectListener.
 */
package com.aldatix.libraries.ui.components.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.aldatix.customer.TadalBrussels.R
import app.selection.SelectionItem
import app.layout.contentEqualsNullSafe
import app.layout.dpToPx

class SelectionRadioView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var items: List<SelectionItem>? = null
    /**
     * Set by setItems and again whenever a button becomes checked; rendering matches it to buttons
     * by selectionCode, not by identity.
     */
    var selectedItem: SelectionItem? = null
    private val radioGroup: RadioGroup = RadioGroup(context)
    private val radioButtons: ArrayList<RadioButton> = ArrayList()

    var listItemSelectListener: OnItemSelectListener? = null

    init {
        // Setup radio group
        radioGroup.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(radioGroup)
        radioGroup.isFocusable = false
        radioGroup.isFocusableInTouchMode = false

        // If running in editor/preview, populate sample items (design-time only)
        if (isInEditMode) {
            // The second constructor argument is the code, so every sample has a non-empty code
            // and renders as a radio button rather than a header.
            val samples = arrayListOf(
                SampleItem("Item 1", "Subtitle", "Overline", ""),
                SampleItem("Item 2", "Subtitle", "Overline", ""),
                SampleItem("Item 3", "Subtitle", "Overline", ""),
                SampleItem("Item 4", "Subtitle", "Overline", "")
            )
            // Select the third item
            setItems(samples, samples[2])
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    fun setItems(items: List<SelectionItem>?, selectedItem: SelectionItem?) {
        this.items = items
        this.selectedItem = selectedItem
        renderItems()
    }

    private fun renderItems() {
        // Clear previous listeners and views
        for (rb in radioButtons) {
            // Listeners are detached before clearCheck so that no callback from a discarded button
            // runs while the group is cleared.
            rb.setOnCheckedChangeListener(null)
        }
        radioButtons.clear()
        // Resets the group's remembered checked id, since new buttons reuse index-based ids.
        radioGroup.clearCheck()
        radioGroup.removeAllViews()

        val localItems = items
        // A null or empty list leaves the group with no children.
        if (localItems.isNullOrEmpty()) return

        localItems.forEachIndexed { index, item ->
            // An empty selection code marks a section header
            if (item.selectionCode == "") {
                val title = AppCompatTextView(context)
                // Headers are full width with 16dp side and 12dp vertical padding, and get a 12dp
                // top margin except at index 0, so a leading header sits flush with the top.
                val lp = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                title.setPaddingRelative(
                    dpToPx(16f, context),
                    dpToPx(12f, context),
                    dpToPx(16f, context),
                    dpToPx(12f, context)
                )
                title.text = item.selectionName
                title.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                val bg = ContextCompat.getColor(context, R.color.backgroundColor)
                title.setBackgroundColor(bg)
                // Top margin if not first
                if (index != 0) lp.topMargin = dpToPx(12f, context)
                title.layoutParams = lp
                radioGroup.addView(title)
            } else {
                val radioButton = RadioButton(context)
                radioButton.isFocusable = false
                radioButton.isFocusableInTouchMode = false
                // Ids are positions in the whole list with headers included, so for header, A, B
                // the buttons get ids 1 and 2.
                radioButton.id = index
                radioButton.text = item.selectionName
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.textColor))

                // Every button gets 12dp top and 16dp start and end margins.
                val lp = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Apply padding for the text area
                radioButton.setPaddingRelative(
                    dpToPx(12f, context),
                    radioButton.paddingTop,
                    radioButton.paddingEnd,
                    radioButton.paddingBottom
                )
                // Top margin (12dp)
                lp.topMargin = dpToPx(12f, context)
                // Bottom margin only for last
                if (index == localItems.size - 1) {
                    // Only the last list position gets a bottom margin, so with four items only
                    // index 3 qualifies, and when the list ends with a header no bottom margin is
                    // added at all.
                    lp.bottomMargin = dpToPx(12f, context)
                }
                // Start/End margins (16dp)
                lp.marginStart = dpToPx(16f, context)
                lp.marginEnd = dpToPx(16f, context)
                radioButton.layoutParams = lp

                radioGroup.addView(radioButton)
                radioButtons.add(radioButton)

                // Set checked state for pre-selected item
                val selected = selectedItem
                // The check is applied before the listener is attached below, so a preselection
                // does not notify listItemSelectListener.
                if (selected?.selectionCode.contentEqualsNullSafe(item.selectionCode)) {
                    radioButton.isChecked = true
                }

                // Listener
                radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // Only the newly checked button reports; the button the group unchecks in
                        // turn triggers no callback.
                        selectedItem = item
                        listItemSelectListener?.onItemSelected(item)
                    }
                }
            }
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(selectionItem: SelectionItem)
    }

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
