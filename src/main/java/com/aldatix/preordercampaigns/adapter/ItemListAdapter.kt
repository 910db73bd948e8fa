/*
 * Shows basket-editable item cards in a RecyclerView, sized by ImageSize. Each bind sets the card
 * width, texts, image and click target. It then attaches a ChipActionListener that turns chip taps
 * into BasketManager increase, decrease or set calls, each with its own callback object. Success
 * callbacks redraw the chip through ActionButtonDecorator or rebind the row by position, and
 * failures show a dialog or toast.
 */
package com.aldatix.preordercampaigns.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseActivity
import com.aldatix.libraries.ui.components.chips.ChipActionHandlers
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ImageSyncManager
import com.aldatix.managers.BasketManager.BasketError
import com.aldatix.managers.ResultCallback
import com.aldatix.models.Item
import com.aldatix.shared.ActionButtonDecorator
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.parseDoubleOrZero
import app.dialog.DialogHelper
import databinding.ListitemItemListBinding
import io.realm.Realm
import io.realm.RealmList

/**
 * Binds items to quantity chips in a list. Every basket change goes through BasketManager, and the
 * row is refreshed only from the result callbacks. A tap on a card reports the item id and its
 * sales unit code; refresh() redraws and then calls onRefreshed.
 */
class ItemListAdapter(
    val size: ImageSize,
    val context: Context,
    val realm: Realm,
    val itemList: RealmList<Item>,
    val onClick: (String, String) -> Unit,
    val onRefreshed: () -> Unit
) : RecyclerView.Adapter<ItemListAdapter.ItemActions>() {

        override fun getItemCount(): Int = itemList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemActions =
            ItemActions(ListitemItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemActions, position: Int) {
            // RealmList.get returns a nullable element; the !! makes a null entry throw instead of
            // binding an empty card.
            holder.bind(itemList[position]!!, position)
        }

        /**
         * The list is refilled in place by the owner, so a refresh redraws and reports back.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun refresh() {
            // notifyDataSetChanged only schedules a full rebind, so onRefreshed runs before the
            // rows are actually redrawn.
            notifyDataSetChanged()
            onRefreshed()
        }

        /**
         * Selection mode flag; in this class only RefreshAction writes it, setting it back to
         * false.
         */
        private var enabledSelection: Boolean = false

        // View holder for a listview item
        inner class ItemActions(// Defines the listview item's layout
            val binding: ListitemItemListBinding
        ) : RecyclerView.ViewHolder(binding.getRoot()) {

            // BIG cards are wider than SMALL ones; the chip shows the basket quantity.
            fun bind(item: Item, position: Int) {
                // The width is reset on every bind because holders are recycled between items: 200
                // dp for BIG and 140 dp for SMALL, converted by AppUtils.dpToPx and truncated with
                // toInt().
                binding.getRoot().layoutParams.width =
                    AppUtils.dpToPx(if (size == ImageSize.BIG) 200f else 140f, context).toInt()
                binding.tvName.text = item.name
                // The id is shown with a leading hash, so id "1042" appears as "#1042".
                binding.tvItemId.text = "#${item.id}"
                binding.txtPrice.text = item.priceForUnits
                ImageSyncManager.loadImage(binding.imgVisual, item.visual)
                // The listener is replaced on every bind, so a recycled card reports the item it
                // now shows rather than the previous one.
                binding.getRoot().setOnClickListener { onClick(item.id, item.salesUnitOfMeasure.code) }
                // The listener also captures this bind's position, which the quantity dialog later
                // uses to rebind the row.
                binding.actionChip.bindHandlers(
                    ChipActionListener(item, this@ItemListAdapter, binding.imgVisual, this, position)
                )
                // Sets the chip's initial quantity text and remove button state before any tap.
                updateQuantityText(binding.tvAction, binding.actionChip.btnRemove, item)
            }

            /**
             * Routes the chip's add, remove and text taps for one bound item; each basket call
             * gets a fresh callback holding the chip views it must redraw.
             */
            private inner class ChipActionListener(
                private val item: Item,
                private val adapter: ItemListAdapter,
                private val imageView: AppCompatImageView,
                private val actions: ItemActions,
                private val position: Int
            ) :
                ChipActionHandlers {
                override fun onAddClick(actionTextView: TextView, removeButton: LinearLayout) {
                    // Adds exactly 1.0 in the item's sales unit; the chip text changes only once
                    // AddItemCallback reports success.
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
                    // The button is disabled only while this method runs. It is enabled again at
                    // the end, right after the prompt or decreaseItem call returns, whether or not
                    // the callback has fired yet.
                    removeButton.isEnabled = false
                    // A remove button that is not activated gets an error prompt and no basket
                    // call; an activated one triggers a one-unit decrease.
                    if (!removeButton.isActivated) {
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
                    } else {
                        BasketManager.decreaseItem(
                            item,
                            1.0,
                            item.objSalesunitOfMeasure,
                            "",
                            0,
                            RemoveItemCallback(adapter, imageView, actions, actionTextView, removeButton, item)
                        )
                    }
                    removeButton.isEnabled = true
                }

                override fun onActionClick(actionTextView: TextView, removeButton: LinearLayout) {
                    // Show the quantity dialog when the text is clicked
                    actions.showQuantityInput(item, position)
                }

                /**
                 * On success it plays the add animation when the context is a BaseActivity, then
                 * redraws the chip from the basket.
                 */
                private inner class AddItemCallback(
                    private val adapter: ItemListAdapter,
                    private val imageView: AppCompatImageView,
                    private val actions: ItemActions,
                    private val view: TextView,
                    private val layout: LinearLayout,
                    private val item: Item
                ) :
                    ResultCallback {
                    override fun onSuccess(identifier: String?) {
                        if (adapter.context is BaseActivity) {
                            (adapter.context as BaseActivity).basketAnimation(imageView, false)
                        }
                        actions.updateQuantityText(view, layout, item)
                    }

                    override fun onFailure(error: BasketError) {
                        val dialog = DialogHelper(adapter.context)
                        // UNDERCOSTREASONREQUIRED failures are silent here; other errors show
                        // their message in a dialog.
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
                 * Same as AddItemCallback on success except that the animation flag is true;
                 * failures go to a toast, with no error code filtered.
                 */
                private inner class RemoveItemCallback(
                    private val adapter: ItemListAdapter,
                    private val imageView: AppCompatImageView,
                    private val actions: ItemActions,
                    private val view: TextView,
                    private val layout: LinearLayout,
                    private val item: Item
                ) :
                    ResultCallback {
                    /**
                     * Ensures the animation and chip redraw run at most once for this callback,
                     * even if success is reported repeatedly.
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
                        dialog.showToast(error.message)
                    }
                }

                /**
                 * Both buttons of the remove prompt only dismiss it, so the basket is left
                 * untouched.
                 */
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

            // Refreshes the basket quantity shown on the chip
            private fun updateQuantityText(
                tvCount: TextView,
                layoutRemove: LinearLayout,
                item: Item
            ) {
                // Shows the basket quantity of the item's sales unit and sets the remove button's
                // state from it.
                ActionButtonDecorator.updateItemViewStatus(item, tvCount, layoutRemove, false)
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
                // The dialog is built from the adapter's context, and QuantityInputHandler
                // receives the text typed into it.
                val dialog = DialogHelper(context)
                val handler = QuantityInputHandler(item, dialog, this@ItemListAdapter, position)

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
             * Calls setItem with the typed value, whereas the chip buttons step the quantity by
             * 1.0.
             */
            private inner class QuantityInputHandler(
                private val item: Item,
                private val dialog: DialogHelper,
                private val adapter: ItemListAdapter,
                private val position: Int
            ) :
                (String) -> Unit {
                override fun invoke(inputValue: String) {
                    // Empty input makes no basket call; other text is parsed with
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

                private inner class SetItemCallback(
                    private val dialog: DialogHelper,
                    private val adapter: ItemListAdapter,
                    private val position: Int
                ) :
                    ResultCallback {
                    /**
                     * Only success dismisses the dialog. It then rebinds the single row at the
                     * captured position, which reruns bind and redraws that row's chip.
                     */
                    override fun onSuccess(identifier: String?) {
                        dialog.dismissDialog()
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
             * Leaves selection mode and rebinds every row, whereas SetItemCallback rebinds just
             * one.
             */
            private inner class RefreshAction(private val adapter: ItemListAdapter) : () -> Unit {
                override fun invoke() {
                    // Leave selection mode
                    adapter.enabledSelection = false

                    // Update listeview UI
                    adapter.notifyDataSetChanged()
                }
            }
        }

}
