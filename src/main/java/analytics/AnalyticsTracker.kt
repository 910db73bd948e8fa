/*
 * Sends App Center analytics events named after the caller's class, with one property that maps
 * the kind key (action or lifeCycle) to the action or lifecycle name. Both public entry points
 * pass through trackEvent and then sendEvent, which wraps the pair in a one-entry map.
 */
package analytics

import com.microsoft.appcenter.analytics.Analytics

object AnalyticsTracker {

    enum class EventKind(val value: String) {
        ACTION("action"),
        LIFECYCLE("lifeCycle")
    }

    enum class LifecycleEvent(val value: String) {
        didLoad("didLoad"),
        didAppear("didAppear")
    }

    @JvmStatic
    fun trackAction(actionName: String, className: String) {
        trackEvent(EventKind.ACTION, actionName, className)
    }

    @JvmStatic
    fun trackLifecycle(type: LifecycleEvent, className: String) {
        trackEvent(EventKind.LIFECYCLE, type.value, className)
    }

    private fun trackEvent(kind: EventKind, name: String, className: String) {
        sendEvent(kind.value, name, className)
    }

    private fun sendEvent(key: String, value: String, className: String) {
        // For example, trackLifecycle(didLoad, "Home") sends the event Home with the property
        // lifeCycle=didLoad.
        val properties = SingleEntryMap(key, value)
        Analytics.trackEvent(className, properties)
    }

    /**
     * Event properties holding a single entry.
     */
    class SingleEntryMap(key: String, value: String) :
        HashMap<String, String>() {

        init {
            put(key, value)
        }
    }
}
