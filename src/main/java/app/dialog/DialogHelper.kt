/*
 * Builds and shows this app's dialogs, loading overlays, toasts and snackbars from one Context.
 * Each dialog-style method builds a content view and wires its buttons so that a click first calls
 * dismissDialog and then notifies the caller's callbacks. It then hands the view to a private
 * helper that creates a CancelableDialog. All of these methods share the single dialog field, so
 * showing a new dialog first dismisses the one this helper was showing, and dismissDialog acts on
 * the most recent one. Snackbars go through a separately held SnackbarManager and toasts through
 * Toast, and neither replaces that field.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.layout.createSpinAnimation
import com.aldatix.customer.TadalBrussels.R
import app.selection.DialogView
import app.selection.SelectionDialogView
import app.selection.SelectionItem
import app.selection.SnackbarManager

/**
 * A utility class for creating and showing dialogs.
 */
class DialogHelper( val context: Context) {

	/**
	 * The one dialog this helper currently owns; it is null until the first show and is replaced
	 * by each later show.
	 */
	private var dialog: CancelableDialog? = null
	private var snackBar = SnackbarManager(context)

	/**
	 * Both methods have empty default bodies, so callers override only the events they care about.
	 */
	interface DialogCallbacks {
		fun onOk() {
		}
		fun onCancel() {
		}
	}

	/**
	 * Empty defaults here too; the positive handler gets whatever item the view reports as
	 * selected at click time, which may be null.
	 */
	interface SelectionCallbacks {
		fun positiveButtonHandler( selectedItem: SelectionItem?,  view: View) {
		}
		fun negativeButtonHandler( view: View) {
		}
	}

	/**
	 * Creates and shows a confirmation dialog on the given context. Notifies
	 * the passed in handler class about events.
	 *
	 * @title The title of the dialog.
	 * @message The message of the dialog.
	 * @okButtonTitle The title of the "ok" button
	 * @showCancelButton If this is visible, or not
	 * @showOkButton If this is visible, or not
	 * @handlers [.DialogCallbacks] Callback that notifies the invoker
	 * if cancel, or ok was pushed.
	 * @canceledOnTouchOutside If this is true and user touchs out side dialog, dialog dismiss
	 */
	fun showConfirmDialog(
		 title: String,
		 message: String,
		 okButtonTitle: String?,
		showCancelButton: Boolean = true,
		showOkButton: Boolean = true,
		handlers: DialogCallbacks?,
		canceledOnTouchOutside: Boolean = true
	) {

		val dialogView = DialogView(context)
		dialogView.setContent(title, showOkButton, showCancelButton, message)
		if (okButtonTitle != null) {
			dialogView.btnOk.text = okButtonTitle
		}
		// Dismissing before notifying means a handler that opens another dialog replaces the field
		// after this one is gone, so the new dialog stays shown.
		dialogView.btnOk.setOnClickListener {
			dismissDialog()
			handlers?.onOk()
		}
		dialogView.btnCancel.setOnClickListener {
			dismissDialog()
			handlers?.onCancel()
		}

		// The back key always cancels this dialog; canceledOnTouchOutside only decides whether
		// taps outside close it.
		showView(dialogView, true, canceledOnTouchOutside)
	}

	/**
	 * A message without a title; the buttons only close it.
	 */
	fun showMessageDialog(
		 message: String,
		 okButtonTitle: String?,
		showPositiveButton: Boolean = true,
		showNegativeButton: Boolean = true
	) {
		// Passes an empty title and null handlers, so the buttons only close the dialog;
		// showNegativeButton drives the cancel button and showPositiveButton the ok button.
		showConfirmDialog("", message, okButtonTitle, showNegativeButton, showPositiveButton, null)
	}

	/**
	 * Displays an indeterminate loading dialog.
	 */
	fun showLoadingDialog(message: String = "", cancelable: Boolean = false) {
		dismissDialog()
		val inflater = LayoutInflater.from(context)
		// With a null root the attachToRoot flag has no effect; the inflated view is returned
		// unattached.
		val loadingView = inflater.inflate(R.layout.loading_view, null, true)
		val imgLoader1 = loadingView.findViewById<ImageView>(R.id.imgLoader1)
		val imgLoader2 = loadingView.findViewById<ImageView>(R.id.imgLoader2)
		val imgLoader3 = loadingView.findViewById<ImageView>(R.id.imgLoader3)
		// The three loader images get different arguments, so they spin out of step with each
		// other.
		imgLoader1.setAnimation(createSpinAnimation(1000))
		imgLoader2.setAnimation(createSpinAnimation(2400))
		imgLoader3.setAnimation(createSpinAnimation(3600))

		// With the default empty message, the message view keeps whatever visibility the layout
		// gives it.
		if (message.isNotEmpty()) {
			val messageView = loadingView.findViewById<TextView>(R.id.tvLoaderMessage)
			messageView.text = message
			messageView.visibility = View.VISIBLE
		}

		dialog = CancelableDialog(context, R.style.DimAmountDialog).apply {
			setView(loadingView)
		}

		// The window's current attributes are copied first so that only width, height and gravity
		// change; the overlay then fills the screen from the top.
		val layoutParams = WindowManager.LayoutParams().apply {
			copyFrom(dialog?.window?.getAttributes())
			this.width = WindowManager.LayoutParams.MATCH_PARENT
			this.height = WindowManager.LayoutParams.MATCH_PARENT
			this.gravity = Gravity.TOP
		}

		dialog?.window?.setAttributes(layoutParams)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Defaults to not cancelable, so the back key does not close a loading overlay unless the
		// caller allows it.
		dialog?.setCancelable(cancelable)
		// Context.getColor(int) needs API 23; on older devices the status bar keeps its default
		// color.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dialog?.window?.statusBarColor = context.getColor(R.color.red)
			val decor = dialog?.window?.decorView
			decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
		}
		dialog?.show()
	}

	/**
	 * Shows the items as radio choices; unlike the confirm dialog, taps outside do not close it by
	 * default.
	 */
	fun showSelectionDialog(
		 title: String = "",
		 selectionListItems: List<SelectionItem>,
		 selectedItem: SelectionItem?,
		 selectionHandlers: SelectionCallbacks?,
		showOkButton: Boolean = true,
		showCancelButton: Boolean = true,
		canceledOnTouchOutside: Boolean = false
	) {

		val selectionDialogView = SelectionDialogView(context)
		selectionDialogView.btnOk.setOnClickListener {
			dismissDialog()
			selectionHandlers?.positiveButtonHandler( selectionDialogView.selectedItem, it)
		}
		selectionDialogView.btnCancel.setOnClickListener {
			dismissDialog()
			selectionHandlers?.negativeButtonHandler(it)
		}
		selectionDialogView.setRadioItems(
			selectionListItems,
			title,
			selectedItem,
			showCancelButton,
			showOkButton
		)

		showView(selectionDialogView, true, canceledOnTouchOutside)
	}

	fun showSelectionDialogWithCallback(
		 title: String,
		 selectionListItems: List<SelectionItem>,
		 selectedItem: SelectionItem?,
		 selectionHandlers: SelectionCallbacks?,
		showOkButton: Boolean,
		showCancelButton: Boolean,
		 completion: (item:SelectionItem?) -> Unit
	) {
		val selectionDialogView = SelectionDialogView(context)
		selectionDialogView.btnOk.setOnClickListener {
			dismissDialog()
			selectionHandlers?.positiveButtonHandler( selectionDialogView.selectedItem, it)
		}
		selectionDialogView.btnCancel.setOnClickListener {
			dismissDialog()
			selectionHandlers?.negativeButtonHandler(it)
		}
		// The list variant reports a tapped item through the completion, which this wrapper closes
		// the dialog for before passing the item on.
		selectionDialogView.setListItems(
			selectionListItems,
			title,
			selectedItem,
			showCancelButton,
			showOkButton,
			 completion = {
				dismissDialog()
				completion.invoke(it)
			}
		)

		// Always cancelable by the back key and by taps outside.
		showView(selectionDialogView, true, true)
	}

	@JvmOverloads
	fun showSnackBar(
		 message: String,
		 buttonTitle: String?
	) {
		snackBar.show(message, buttonTitle)
	}

	fun showSnackBarWithDuration(
		 message: String,
		 buttonTitle: String?,
		duration: Long
	) {
		snackBar.showSnack(message, buttonTitle, duration)
	}

	fun showToastWithButton(
		 message: String,
		 buttonTitle: String,
		cancelable: Boolean = false,
		canceledOnTouchOutside: Boolean = false
	) {
		// The close label dismisses this helper's dialog, which is the one being built here.
		val view = LayoutInflater.from(context).inflate(R.layout.view_toast_message, null, true)
		val tvMessage = view.findViewById<AppCompatTextView>(R.id.tvMessage)
		val tvClose = view.findViewById<AppCompatTextView>(R.id.tvClose)
		tvMessage.text = message
		tvClose.text = buttonTitle
		tvClose.setOnClickListener { dismissDialog() }
		showToastDialog(view, cancelable, canceledOnTouchOutside)
	}

	/**
	 * Shows a custom [View] on the dialog.
	 *
	 * @view The view to show on the dialog.
	 * @cancelable If true it can be canceled, otherwise it can't. Default is false
	 * @canceledOnTouchOutside if true, dialog is cancelable, otherwise it can't. Default is false
	 */
	fun showCustomView(view: View, cancelable: Boolean = false, canceledOnTouchOutside: Boolean = false) {
		// Goes through the adjust-resize path, so the soft keyboard is kept visible while this
		// view is shown.
		showDialogAdjustResize(view, cancelable, canceledOnTouchOutside)
	}

	/**
	 * Dismisses the dialog.
	 */
	fun dismissDialog() {
		// Does nothing when no dialog exists or it is not showing, so repeated calls are no-ops.
		dialog?.apply {
			if (isShowing) {
				val imm = this@DialogHelper.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				// The keyboard is hidden while the window token is still valid; HIDE_IMPLICIT_ONLY
				// leaves a keyboard the user opened explicitly. The window!! throws if the dialog
				// has no window.
				imm.hideSoftInputFromWindow(window!!.decorView.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)

				// cancel() runs any cancel listener before the dialog goes away.
				cancel()
				dismiss()
			}
		}
	}

	/**
	 * Shows a custom view on the dialog
	 */
	fun showView(view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
		showDialog(view, cancelable, canceledOnTouchOutside)
	}

	/**
	 * Creates and shows a confirmation dialog on the given context. Notifies
	 * the passed in handler class about events.
	 */
	fun showCustomDialog(
		 title: String,
		 message: String?,
		 view: View,
		showTitle: Boolean = true,
		showOkButton: Boolean,
		cancelable: Boolean = true,
		canceledOnTouchOutside: Boolean = true,
		handlers: DialogCallbacks?,
		keepOpenOnOk: Boolean = false
	) {
		val dialogView = DialogView(context)
		dialogView.setCustomContent(title, showTitle, view, showOkButton, message)
		dialogView.btnCancel.setOnClickListener {
			dismissDialog()
			handlers?.onCancel()
		}
		dialogView.btnOk.setOnClickListener {
			// With keepOpenOnOk the dialog stays up after onOk, so the handler can validate and
			// close it itself through dismissDialog.
			if (!keepOpenOnOk) {
				dismissDialog()
			}
			handlers?.onOk()
		}
		showView(dialogView, cancelable, canceledOnTouchOutside)
	}

	/**
	 * Show toast with given message quickly
	 *
	 * @message The message to show on the toast.
	 */
	@Deprecated("That function will be removed because toast's view is deprecated api 30 and this is buggy for click handlers.",
		ReplaceWith("showSnackBar(message)")
	)
	fun showToast(message: String) {
		showToastWithAction(message, null)
	}

	@Deprecated("That function will be removed because toast's view is deprecated api 30 and this is buggy for click handlers.",
		ReplaceWith("showSnackBar(message, button)")
	)
	@JvmOverloads
	fun showToastWithAction(
		 message: String,
		 buttonTitle: String?
	) {
		// The toast uses a custom content view and shows briefly at the top with no margins.
		val toast = Toast(context)
		val view = LayoutInflater.from(context).inflate(R.layout.view_toast_message, null, false)
		val tvMessage = view.findViewById<AppCompatTextView>(R.id.tvMessage)
		val tvClose = view.findViewById<AppCompatTextView>(R.id.tvClose)
		// The close label is hidden entirely when no button title is given.
		tvClose.visibility = if (buttonTitle == null) View.GONE else View.VISIBLE
		if (buttonTitle != null) {
			tvClose.text = buttonTitle
			// This click calls dismissDialog, which acts on this helper's dialog field, not on the
			// toast.
			tvClose.setOnClickListener { dismissDialog() }
		}
		tvMessage.text = message
		toast.view = view
		toast.setMargin(0f, 0f)
		toast.duration = Toast.LENGTH_SHORT
		toast.setGravity(Gravity.TOP, 0, 0)
		toast.show()
	}

	@JvmOverloads
	fun showInputDialog(
		 title: String,
		 message: String,
		 okButtonTitle: String?,
		isOkButtonVisible: Boolean,
		isCancelButtonVisible: Boolean,
		 inputText: String,
		 inputHint: String,
		inputType: Int?,
		handlers: DialogCallbacks?,
		 completion: (OUTPUT:String) -> Unit
	) {
		val dialogView = DialogView(context)
		dialogView.setInputContent(title, isCancelButtonVisible, isOkButtonVisible, message,inputHint,inputText)
		if (okButtonTitle != null) {
			dialogView.btnOk.text = okButtonTitle
		}
		// OK does not call dismissDialog, so the dialog stays shown after onOk runs and the
		// completion receives the current text.
		dialogView.btnOk.setOnClickListener {
			handlers?.onOk()
			completion.invoke(dialogView.editText.text.toString())
		}
		dialogView.btnCancel.setOnClickListener {
			dismissDialog()
			handlers?.onCancel()
		}

		//Auto select text and focus
		dialogView.editText.selectAll()
		dialogView.editText.requestFocus()
		// A null inputType keeps the edit text's existing input type.
		inputType?.let {
			dialogView.editText.setInputType(it)
		}

		// Shown through showCustomView with its defaults: not cancelable, not closed by outside
		// taps, and with the keyboard requested visible.
		showCustomView(dialogView)
	}

	/*
	 * Shows a custom dialog view.
	 */
	private fun showDialog(view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
		// context must be an Activity, or this cast throws; nothing is shown while the Activity is
		// finishing.
		if (!(context as Activity).isFinishing) {
			// A View can have only one parent, so a view shown before is detached from its old
			// dialog before setView reuses it.
			if (view.getParent() != null) {
				(view.getParent() as ViewGroup).removeView(view)
			}
			dismissDialog()
			dialog = CancelableDialog(context).apply {
				setView(view)
			}
			dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
			dialog?.setCancelable(cancelable)
			dialog?.window?.decorView?.top = 100
			dialog?.window?.decorView?.left = 100
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				dialog?.window?.statusBarColor = context.getColor(R.color.statusbar_color)
			}
			dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			// Dims the content behind the dialog at 0.8 on a 0 to 1 scale.
			dialog?.window?.setDimAmount(0.8f)
			dialog?.show()
		}
	}

	/**
	 * Same steps as showDialog, except that background and dim are applied after show and the soft
	 * input state is set to always visible, so the keyboard opens with the dialog.
	 */
	private fun showDialogAdjustResize(view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
		if (!(context as Activity).isFinishing) {
			if (view.getParent() != null) {
				(view.getParent() as ViewGroup).removeView(view)
			}
			dismissDialog()
			dialog = CancelableDialog(context).apply {
				setView(view)
			}
			dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
			dialog?.setCancelable(cancelable)
			dialog?.window?.decorView?.top = 100
			dialog?.window?.decorView?.left = 100
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				dialog?.window?.statusBarColor = context.getColor(R.color.statusbar_color)
			}
			dialog?.show()
			dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			dialog?.window?.setDimAmount(0.8f)
			dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	/**
	 * Shows the view as a full-width strip at the top of the screen, sized to its content; unlike
	 * the other helpers, it does not check whether the Activity is finishing.
	 */
	private fun showToastDialog(view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
		dismissDialog()
		dialog = CancelableDialog(context, R.style.DimAmountDialog).apply {
			setView(view)
		}
		// The animation style is set on the window's own attributes; copyFrom below carries it
		// into the new layoutParams, so it survives the later assignment.
		dialog?.window?.attributes?.windowAnimations = R.style.DialogHeaderAnimation
		val layoutParams = WindowManager.LayoutParams()
		layoutParams.copyFrom(dialog?.window?.attributes)
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
		layoutParams.gravity = Gravity.TOP
		dialog?.window?.attributes = layoutParams
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.setCancelable(cancelable)
		dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dialog?.window?.statusBarColor = context.getColor(R.color.statusbar_color)
		}
		dialog?.show()
	}

	/**
	 * An AlertDialog that reports back-key events to an optional listener.
	 */
	open class CancelableDialog : AlertDialog {

		interface OnBackListener {
			fun onBackPressed()
		}

		/**
		 * Notified of the back key; while it is null, nobody is told.
		 */
		private var backListener: OnBackListener? = null

		/**
		 * Both constructors register the same key listener, so the back hook works whichever theme
		 * is used.
		 */
		constructor( context: Context) : super(context) {
			setOnKeyListener {
					dialog, keyCode, event -> onBackKeyEvent(dialog, keyCode, event)
			}
		}

		constructor( context: Context, themeResId: Int) : super(context, themeResId) {
			setOnKeyListener {
					dialog, keyCode, event -> onBackKeyEvent(dialog, keyCode, event)
			}
		}

		/**
		 * An OnKeyListener sees both the down and the up event, so the listener can be called
		 * twice for one press.
		 */
		private fun onBackKeyEvent(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
			//On back button pressed notify back listener
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				backListener?.onBackPressed()
			}

			// Returning false leaves the event unconsumed, so the dialog still handles back as
			// usual, cancelling itself when cancelable.
			return false
		}
	}
}
