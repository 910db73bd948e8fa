/*
 * Hides the soft keyboard for an activity's window.
 */
package app.dialog

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {

    companion object {

        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, a fresh View on the activity stands in so a window token can
            // still be read.
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken,0)
        }
    }
}
