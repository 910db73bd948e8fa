/*
 * Supplies the view holder and chip handling for item grid rows whose quantity chip edits the
 * basket. Because the class is abstract and does not override the RecyclerView.Adapter creation,
 * binding and count members, a subclass must implement them. A chip tap becomes a BasketManager
 * increase, decrease or set call. Each call gets its own callback object holding the views and
 * adapter it needs. Success callbacks redraw the chip text through ActionButtonDecorator or rebind
 * one row by position, and failures show a dialog or toast. The remove button's activated state
 * decides whether a decrease is attempted or a prompt is shown.
 */
package com.aldatix.preordercampaigns.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseActivity
import com.aldatix.libraries.ui.components.chips.ChipActionHandlers
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.managers.BasketManager.BasketError
import com.aldatix.managers.ResultCallback
import com.aldatix.models.Item
import com.aldatix.shared.ActionButtonDecorator
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.parseDoubleOrZero
import app.dialog.DialogHelper
import databinding.ListitemItemListBinding

/**
 * The context is public so the nested callbacks can build dialogs with it and check whether it is
 * a BaseActivity.
 */
abstract class ItemGridAdapter(
    val context: Context
) : RecyclerView.Adapter<ItemGridAdapter.ItemActions>() {

        /**
         * Selection mode flag; in this class only RefreshAction writes it, setting it back to
         * false.
         */
        private var enabledSelection: Boolean = false

        // View holder for a grid item
        inner class ItemActions(// Defines the item's layout
            val binding: ListitemItemListBinding
        ) : RecyclerView.ViewHolder(binding.getRoot()) {

            /**
             * Handles the three chip gestures for one item; position is the adapter position
             * captured when the listener was created, and the quantity dialog later rebinds that
             * row.
             */
            private inner class ChipActionListener(
                private val item: Item,
                private val adapter: ItemGridAdapter,
                private val imageView: AppCompatImageView,
                private val actions: ItemActions,
                private val position: Int
            ) :
                ChipActionHandlers {
                override fun onAddClick(actionTextView: TextView, removeButton: LinearLayout) {
                    // Adds exactly 1.0 per tap; the chip text is redrawn only once AddItemCallback
                    // reports success, so a failed add leaves the shown quantity untouched.
                    BasketManager.increaseItem(
                        item,
                        1.0,
                        item.salesUnitOfMeasure,
                        null,
                        "",
                        0,
                        AddItemCallback(adapter, imageView, actions, actionTextView, removeButton, item)
                    )
                }

                override fun onRemoveClick(actionTextView: TextView, removeButton: LinearLayout) {
                     // An activated remove button means a one-unit decrease is attempted;
                     // otherwise the user gets an error prompt and no basket call is made.
                     if (removeButton.isActivated) {
                        BasketManager.decreaseItem(
                            item,
                            1.0,
                            item.objSalesunitOfMeasure,
                            "",
                            0,
                            RemoveItemCallback(adapter, imageView, actions, actionTextView, removeButton, item)
                        )
                    } else {
                        // Both buttons of this prompt only dismiss it through
                        // DialogDismissCallback, so the basket is left unchanged.
                        val dialog = DialogHelper(adapter.context)
                        dialog.showConfirmDialog(
                            TranslationManager.translate("Error"),
                            TranslationManager.translate("PleaseEnterAmount"),
                            TranslationManager.translate("OK"),
                            true,
                            false,
                            DialogDismissCallback(dialog),
                            false
                        )
                    }
                }

                override fun onActionClick(actionTextView: TextView, removeButton: LinearLayout) {
                    /* Show the quantity dialog */
                    actions.showQuantityInput(item, position)
                }

                /**
                 * Result of a one-unit add: on success it plays the basket animation with the flag
                 * false and redraws the chip from the basket.
                 */
                private inner class AddItemCallback(
                    private val adapter: ItemGridAdapter,
                    private val imageView: AppCompatImageView,
                    private val actions: ItemActions,
                    private val view: TextView,
                    private val layout: LinearLayout,
                    private val item: Item
                ) :
                    ResultCallback {
                    override fun onSuccess(identifier: String?) {
                        // The animation runs only when the adapter was built with a BaseActivity
                        // context; any other context goes straight to the text update.
                        if (adapter.context is BaseActivity) {
                            (adapter.context as BaseActivity).basketAnimation(imageView, false)
                        }
                        actions.updateQuantityText(view, layout, item)
                    }

                    override fun onFailure(error: BasketError) {
                        val dialog = DialogHelper(adapter.context)
                        // UNDERCOSTREASONREQUIRED failures get no message here; every other error
                        // is shown in a dialog with its text.
                        if (error.code != BasketError.ErrorCode.UNDERCOSTREASONREQUIRED)
                            dialog.showMessageDialog(
                                "" + error.message,
                                TranslationManager.translate("OK"),
                                true,
                                true
                            )
                    }
                }

                /**
                 * Result of a one-unit decrease; it matches AddItemCallback on success except that
                 * the animation flag is true.
                 */
                private inner class RemoveItemCallback(
                    private val adapter: ItemGridAdapter,
                    private val imageView: AppCompatImageView,
                    private val actions: ItemActions,
                    private val view: TextView,
                    private val layout: LinearLayout,
                    private val item: Item
                ) :
                    ResultCallback {
                    /**
                     * Guards onSuccess so the animation and text redraw run at most once for this
                     * callback, even if success is reported more than once.
                     */
                    private var added: Boolean = false

                    override fun onSuccess(identifier: String?) {
                        if (!added) {
                            if (adapter.context is BaseActivity) {
                                (adapter.context as BaseActivity).basketAnimation(imageView, true)
                            }

                            actions.updateQuantityText(view, layout, item)
                            added = true
                        }
                    }

                    override fun onFailure(error: BasketError) {
                        val dialog = DialogHelper(adapter.context)
                        // Decrease failures use a toast rather than a dialog, and no error code is
                        // filtered out.
                        dialog.showToast(error.message)
                    }
                }

                private inner class DialogDismissCallback(val dialog: DialogHelper) :
                    DialogHelper.DialogCallbacks {
                    override fun onCancel() {
                        dialog.dismissDialog()
                    }

                    override fun onOk() {
                        dialog.dismissDialog()
                    }
                }
            }

           // Updating qty on add
            private fun updateQuantityText(
                tvAction: TextView, layoutRemove: LinearLayout, item: Item
            ) {
                // Shows the basket quantity of the item's sales unit and sets the remove button's
                // state from it.
                ActionButtonDecorator.updateItemViewStatus(item, tvAction, layoutRemove, false)
            }

            /**
             * Stored by setOnTextClickListener; it defaults to a no-op.
             */
            private var onTextClickListener: () -> Unit = {}

            fun setOnTextClickListener(onTextClickListener: () -> Unit) {
                this.onTextClickListener = onTextClickListener
            }

            // Function to show the quantity dialog
            fun showQuantityInput(item: Item, position: Int) {
                // The dialog is built from the adapter's context, and QuantityInputHandler is
                // passed as the input callback.
                val dialog = DialogHelper(context)
                val handler = QuantityInputHandler(item, dialog, this@ItemGridAdapter, position)
                dialog.showInputDialog(
                    TranslationManager.translate("EnterQuantity"),
                    "",
                    TranslationManager.translate("OK"),
                    true,
                    true,
                    "",
                    "",
                    InputUtils.quantityInputType(),
                    null,
                    handler
                )
            }

            /**
             * Input callback for the quantity dialog: it calls setItem with the typed value, while
             * the chip buttons step the quantity by 1.0.
             */
            private inner class QuantityInputHandler(
                private val item: Item,
                private val dialog: DialogHelper,
                private val adapter: ItemGridAdapter,
                private val position: Int
            ) :
                (String) -> Unit {
                override fun invoke(inputValue: String) {
                    // Empty input makes no basket call at all; other text is parsed with
                    // parseDoubleOrZero before being sent.
                    if (inputValue.isNotEmpty()) {
                        val quantity = inputValue.parseDoubleOrZero()
                        BasketManager.setItem(
                            item,
                            quantity,
                            item.getSalesUnitOfMeasure(),
                            null,
                            "",
                            0,
                            SetItemCallback(dialog, adapter, position)
                        )
                    }
                }

                /**
                 * Only onSuccess dismisses the dialog; a failure leaves it to the message dialog
                 * path.
                 */
                private inner class SetItemCallback(
                    private val dialog: DialogHelper,
                    private val adapter: ItemGridAdapter,
                    private val position: Int
                ) :
                    ResultCallback {
                    override fun onSuccess(identifier: String?) {
                        dialog.dismissDialog()
                        // Asks RecyclerView to rebind only the row at the position captured when
                        // the chip listener was created.
                        adapter.notifyItemChanged(position)
                    }

                    override fun onFailure(error: BasketError) {
                        // Same filter as the add path: UNDERCOSTREASONREQUIRED shows nothing, and
                        // other errors show their message.
                        if (error.code != BasketError.ErrorCode.UNDERCOSTREASONREQUIRED)
                            dialog.showMessageDialog(
                                error.message,
                                TranslationManager.translate("OK"),
                                true,
                                true
                            )
                    }
                }
            }

            /**
             * Leaves selection mode and redraws every row, whereas SetItemCallback rebinds just
             * one.
             */
            private inner class RefreshAction(private val adapter: ItemGridAdapter) : () -> Unit {
                override fun invoke() {
                    // Leave selection mode
                    adapter.enabledSelection = false

                    // Update gridview UI
                    adapter.notifyDataSetChanged()
                }
            }
        }

}
