/*
 * Shows an AlertDialog that collects digit key presses into a buffer. When Enter is released, it
 * passes that buffer to BarcodeScanHelper.processBarcode and then clears it. Keys other than
 * digits and Enter go to normal dialog handling, as do events whose device id is -1.
 */
package ui

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import com.aldatix.shared.utils.BarcodeScanHelper

class InputCaptureDialog constructor(context: Context?, cancelable: Boolean?) : AlertDialog(context) {
    private var input = ""
    private var cancelable: Boolean?
    private var context: Context?
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.deviceId.toString().equals("-1", ignoreCase = true)) {
            super.dispatchKeyEvent(event)
        } else {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // The buffer is processed only when the dialog was built cancelable, but
                        // it is cleared either way.
                        if (cancelable!!) {
                            BarcodeScanHelper.processBarcode(context, input, null, null)
                        }
                        input = ""
                    }
                    true
                } else {
                    // Only ACTION_UP appends, so each press adds one character even though
                    // ACTION_DOWN is also consumed. For example, pressing 4 then 2 leaves "42".
                    if (event.action == KeyEvent.ACTION_UP) input = "$input${event.unicodeChar.toChar()}"
                    true
                }
            } else {
                super.dispatchKeyEvent(event)
            }
        }
    }

    init {
        this.context = context
        this.cancelable = cancelable
        // A null cancelable makes the !! throw during construction.
        setCancelable(cancelable!!)
    }
}
