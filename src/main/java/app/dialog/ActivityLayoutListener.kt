/*
 * Removes a global layout listener from an activity's root view when unregister is called. It
 * holds the activity and the listener only through weak references, so this object alone does not
 * keep either alive. Both references are cleared after the first call, so any later call does
 * nothing.
 */
package app.dialog

import android.app.Activity
import android.os.Build
import android.view.ViewTreeObserver
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import java.lang.ref.WeakReference

/**
 *  Holds weak references to an activity and a global layout listener so the listener
 *  can later be removed from the activity's root view.
 */
internal class ActivityLayoutListener(
    activity: Activity,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : Unregisterable {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val listenerRef: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> =
        WeakReference(globalLayoutListener)

    override fun unregister() {
        val activity = activityRef.get()
        val globalLayoutListener = listenerRef.get()
        if (activity != null && globalLayoutListener != null) {
            val root = KeyboardVisibilityEvent.getActivityRoot(activity)
            // The removeOnGlobalLayoutListener name exists only from API 16, so older platforms
            // need the deprecated spelling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            } else {
                @Suppress("DEPRECATION")
                root.viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener)
            }
        }
        activityRef.clear()
        listenerRef.clear()
    }
}
