/*
 * Hosts a single-choice dialog that shows items either as radio buttons or as a list, with a title
 * bar, an optional header and an optional cancel icon. Both child selectors report back to this
 * view, and onItemSelected keeps the latest pick in selectedItem for callers to read.
 * setRadioItems and setListItems follow the same header and title-bar rules. They differ in how
 * the starting selection and a pick callback are handed to the child view.
 */
package app.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.libraries.ui.components.dialogs.SelectionListView
import com.aldatix.libraries.ui.components.dialogs.SelectionRadioView

import com.aldatix.customer.TadalBrussels.R
import app.ui.binding.SelectionDialogBinding

class SelectionDialogView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : RelativeLayout(context, attrs, defStyleAttr),
        SelectionRadioView.OnItemSelectListener,
        SelectionListView.OnItemSelectListener {
        // Inflated with attachToParent true; every view property in this class reads from it.
        private val binding = SelectionDialogBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * Retrieves the SelectionListView instance.
         *
         * @return The SelectionListView instance.
         */
        private val selectionListView: SelectionListView
            get() = binding.selectionListView

        /**
         * Retrieves the AppCompatTextView instance for the dialog title.
         *
         * @return The AppCompatTextView instance.
         */
        val tvTitle: AppCompatTextView
            get() = binding.titleTextView

        /**
         * Retrieves the AppCompatImageView instance for the cancel button.
         *
         * @return The AppCompatImageView instance.
         */
        val btnCancel: AppCompatImageView
            get() = binding.negativeButton

        /**
         * Retrieves the AppCompatButton instance for the OK button.
         *
         * @return The AppCompatButton instance.
         */
        val btnOk: AppCompatButton
            get() = binding.positiveButton

        private val selectionRadioView: SelectionRadioView
            get() = binding.selectionRadioView

        // Starts empty until a setter stores the caller's list.
        var items: List<SelectionItem> = ArrayList()
        // Set from the setter's argument, then replaced whenever onItemSelected fires; null means
        // nothing is chosen yet.
        var selectedItem: SelectionItem? = null

        // Registers this view with both child selectors, so a pick in either one comes back to
        // this class's listener callbacks without the caller wiring anything.
        init {
            selectionRadioView.listItemSelectListener = this
            selectionListView.listItemSelectListener = this
        }

        fun setRadioItems(
            items: List<SelectionItem>,
            title: String,
            selectedItem: SelectionItem?,
            showCancel: Boolean,
            showHeader: Boolean,
        ) {
            this.items = items
            this.selectedItem = selectedItem
            // The radio view is given the preselected item along with the list, so both start from
            // the same value stored in selectedItem.
            selectionRadioView.setItems(items, selectedItem)
            tvTitle.text = title
            if (showHeader) {
                binding.headerLayout.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }

            // When showCancel is false the cancel icon is hidden, so a mandatory choice is closed
            // only through OK.
            if (showCancel) {
                btnCancel.visibility = View.VISIBLE
            } else {
                btnCancel.visibility = View.GONE
            }
            // The title bar is hidden only when there is no title and no cancel icon; title ""
            // with showCancel true keeps it visible. It is looked up by resource id on each call
            // rather than through the binding.
            if (title.isEmpty() && !showCancel) {
                findViewById<LinearLayout>(R.id.titleBarLayout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.titleBarLayout).visibility = View.VISIBLE
            }
        }

        fun setListItems(
            items: List<SelectionItem>,
            title: String,
            selectedItem: SelectionItem?,
            showCancel: Boolean,
            showHeader: Boolean,
            completion: (SelectionItem?) -> Unit,
        ) {
            this.items = items
            this.selectedItem = selectedItem
            // Unlike the radio variant, the list view gets no preselected item, and each pick it
            // reports is forwarded to completion; selectedItem keeps the passed value until
            // onItemSelected replaces it.
            selectionListView.setItems(items) { listItem -> completion(listItem) }
            tvTitle.text = title
            if (showHeader) {
                binding.headerLayout.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }

            if (showCancel) {
                btnCancel.visibility = View.VISIBLE
            } else {
                btnCancel.visibility = View.GONE
            }
            // Same title-bar rule as in setRadioItems.
            if (title.isEmpty() && !showCancel) {
                findViewById<LinearLayout>(R.id.titleBarLayout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.titleBarLayout).visibility = View.VISIBLE
            }
        }

        /**
         * Called when an item is selected.
         * This method sets the selected item when the user selects an item in the list.
         *
         * @param item The selected item.
         */
        override fun onItemSelected(item: SelectionItem) {
            selectedItem = item
        }
    }
