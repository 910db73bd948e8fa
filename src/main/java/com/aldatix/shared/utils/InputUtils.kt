/*
 * Helpers for quantity text fields and the soft keyboard. Two app settings, whether decimal
 * quantities and whether negative quantities are allowed, map to Android input-type flags. The
 * keyboard helpers call InputMethodManager, and the hide variants differ only in whose window
 * token they pass. The delayed show path runs showKeyboardDelayed, then showKeyboardAfter, then
 * posts showKeyboardNow to the view's message queue.
 */
package com.aldatix.shared.utils

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

object InputUtils {

    /**
     * Settings are read on every call, so a field set up earlier keeps its old type until this
     * runs again. For example, decimals on and negatives off gives CLASS_NUMBER with FLAG_DECIMAL.
     * Keep this in step with quantityInputType.
     */
    @JvmStatic
    fun setQuantityInputType(edtBasketCount: AppCompatEditText) {
        if (AppUtils.getAppSetting().doubleQuantitiesAllowed) {
            if (AppUtils.getAppSetting().getNegativeQuantitiesAllowed()) {
                edtBasketCount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            } else {
                edtBasketCount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        } else {
            if (AppUtils.getAppSetting().getNegativeQuantitiesAllowed()) {
                edtBasketCount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            } else {
                edtBasketCount.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    /**
     * Same four-way mapping as setQuantityInputType, but it returns the flags for callers that
     * apply them elsewhere.
     */
    @JvmStatic
    fun quantityInputType(): Int {
        return if (AppUtils.getAppSetting().doubleQuantitiesAllowed) {
            if (AppUtils.getAppSetting().getNegativeQuantitiesAllowed()) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            } else {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        } else {
            if (AppUtils.getAppSetting().getNegativeQuantitiesAllowed()) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new unattached View stands in, so the call never dereferences a
        // null focus.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardForField(context: Context, field: EditText) {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(field.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardForView(view: View) {
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val binder = view.windowToken
        // The token is null while the view is not attached to a window, and then no hide request
        // is made.
        binder?.let { inputManager.hideSoftInputFromWindow(binder, 0) }
    }

    @JvmStatic
    fun isKeyboardActive(activity: Activity): Boolean {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputManager.isActive(activity.currentFocus)
    }

    @JvmStatic
    fun showKeyboardDelayed(context: Context, view: View) {
        showKeyboardAfter(context, view, 100)
    }

    @JvmStatic
    fun showKeyboardAfter(context: Context, view: View, delay: Long) {
        // The show request runs from the view's queue after delay milliseconds (100 from
        // showKeyboardDelayed). It does not request focus.
        view.postDelayed({ showKeyboardNow(context, view) }, delay)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: EditText) {
        // Focus is taken first because showSoftInput targets the given view. SHOW_IMPLICIT makes
        // the request non-forced.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showKeyboardNow(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
