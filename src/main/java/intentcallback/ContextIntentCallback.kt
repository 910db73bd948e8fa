/*
 * Callback contract that reports either a dismissal or a received intent together with its
 * context.
 */
package intentcallback

import android.content.Context
import android.content.Intent

interface ContextIntentCallback {
    fun onDismiss()
    fun onReceive(intent: Intent?, context: Context?)
}
