/*
 * Receives the SMS Retriever broadcast and passes its outcome on to an optional callback. On
 * success the callback gets the consent intent from the extras, together with the context. On a
 * timeout, a network error or an unconnected API it calls onDismiss and logs the case. Other
 * status codes and other actions do nothing.
 */
package com.aldatix.main.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import intentcallback.ContextIntentCallback

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * The receiver's owner sets this. While it is null, every outcome is dropped and only the log
     * lines remain.
     */
    var callback: ContextIntentCallback? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val messageIntent =
                        extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    callback?.onReceive(messageIntent, context)
                }
                CommonStatusCodes.TIMEOUT -> {
                    callback?.onDismiss()
                    Log.d("test_log", "time out")
                }
                CommonStatusCodes.NETWORK_ERROR -> {
                    callback?.onDismiss()
                    Log.d("test_log", "network error")
                }
                CommonStatusCodes.API_NOT_CONNECTED -> {
                    callback?.onDismiss()
                    Log.d("test_log", "api nt connected")
                }
            }
        }
    }

}
