/*
 * A ContextWrapper created with no base context that also implements DecodeListener, and holds a
 * broadcast receiver class tied to each instance.
 */
package com.aldatix.shared.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import decoder.DecodeListener

class ScannerDevicesHelper protected constructor(): ContextWrapper(null), DecodeListener {

    inner class HoneywellBroadcastReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only a null intent passes without an error
            if(intent != null)
                throw NullPointerException()
        }
    }

}
