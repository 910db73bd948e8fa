package app.navigation

import androidx.annotation.RestrictTo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallSessionState

/**
 * Class to monitor install progress
 */
class InstallMonitor {
    val stateLiveData: LiveData<SplitInstallSessionState> = MutableLiveData<SplitInstallSessionState>()

    /**
     * Returns whether or not this navigation requires an install
     * to complete successfully
     */
    var installRequired = false
        set(value) {
            field = value
            // Once installRequired has been true, installStarted stays true even if
            // installRequired is later set back to false.
            if (value) {
                installStarted = true
            }
        }

    /**
     * Returns whether or not an install has been started.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY)
    var installStarted = false
        /**
         * Only the installRequired setter can change this.
         */
        private set

    /**
     * The current install progress.
     */
    var progress = 0

    /**
     * An exception if the install failed.
     */
    var exception: Exception? = null

    /**
     * The current session state of the install, or `null` if none has been set.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY)
    var sessionState: SplitInstallManager? = null
}
