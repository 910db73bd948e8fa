package app.navigation

import androidx.navigation.Navigator

/**
 * `Navigator.Extras` which specifies an [InstallMonitor] for DynamicNavigators to monitor
 * the on demand module install progress of a given destination.
 */
class DynamicExtras @JvmOverloads constructor(
    /**
     * Monitor the install progress when downloading or installing the on demand nav graph
     */
    val installMonitor: InstallMonitor? = null,
    val destinationExtras: Navigator.Extras? = null
) : Navigator.Extras
