/*
 * Shows a one-button message dialog pinned to the top of the screen, with at most one such dialog
 * held per instance. showMessage inflates the message layout, wires its two text views to the
 * caller's Callback and passes the view to showDialog. showDialog first closes any dialog still
 * held in the dialog field, then builds, styles and shows a new one. dismissDialog hides the soft
 * keyboard before cancelling and dismissing the current dialog.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.customer.TadalBrussels.R

class MessageDialog(private val context : Context) {

    private var dialog : DialogHelper.CancelableDialog? = null

    fun getContext() : Context {
        return context
    }

    fun dismissDialog() {
            dialog?.let { it ->
                if (it.isShowing) {
                    val imm = getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.hideSoftInputFromWindow(it.window!!.decorView.windowToken, InputMethodManager
                        .HIDE_IMPLICIT_ONLY)
                    it.cancel()
                    it.dismiss()
                }
            }
    }

    private fun showDialog(view: View, isCancelable: Boolean, canceledOnTouchOutside : Boolean) {
        // Any dialog still showing is closed first, because the field below is overwritten with
        // the new one.
        dismissDialog()

        dialog = DialogHelper.CancelableDialog(context, R.style.dialogTheme)
        dialog?.let {
            it.setView(view)
            it.window?.attributes?.windowAnimations = R.style.topDialogAnimation
            val params = WindowManager.LayoutParams()
            // Starting from a copy of the current attributes keeps the animation set above and the
            // other defaults, so only width, height and gravity change.
            params.copyFrom(it.window?.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.TOP
            it.window?.attributes = params
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCancelable(isCancelable)
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Context.getColor needs API 23, hence the guard.
            if (Build.VERSION.SDK_INT >= 23) {
                it.window?.statusBarColor = context.getColor(R.color.statusBar)
            }
            it.show()
        }
    }

    fun showMessage(
        message: String,
        buttonTitle: String,
        isCancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        callback: Callback?
    ) {
        val toastView = LayoutInflater.from(context).inflate(R.layout
            .toast_dialog, null, true)

        val tvMessage: AppCompatTextView = toastView.findViewById(R.id.messageText)
        val tvYes: AppCompatTextView = toastView.findViewById(R.id.buttonText)

        tvMessage.text = message
        tvYes.text = buttonTitle


        // Tapping the message reports onCancel but leaves the dialog open. Only the button closes
        // it, and it does so before onConfirm runs.
        tvMessage.setOnClickListener { callback?.onCancel() }
        tvYes.setOnClickListener {
            dismissDialog()
            callback?.onConfirm()
        }

        showDialog(toastView, isCancelable, canceledOnTouchOutside)
    }

    interface Callback {
        fun onCancel()
        fun onConfirm()
    }
}
