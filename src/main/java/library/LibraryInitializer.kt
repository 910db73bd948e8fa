/*
 * Creates a shared PrefsStore for the app's package and logs the device's build properties as one
 * debug entry. The library field stays null until initialize runs, so initialize must be called
 * before anything reads it. Each call replaces the store with a new instance.
 */
package library

import android.content.Context
import android.util.Log

class LibraryInitializer {

    companion object {
        val tag = "LibraryGlobals"

        /**
         * The getter is exposed to Java as a static method.
         */
        @get:JvmStatic
        var library: app.prefs.PrefsStore? = null

        @JvmStatic
        fun initialize(applicationContext: Context?) {
            val newLine = System.lineSeparator()
            // applicationContext must be non-null, or the !! throws NullPointerException before
            // any store exists.
            library = app.prefs.PrefsStore(applicationContext!!, applicationContext.packageName, null)
            // Each property is appended as one "NAME: value" line ending in the platform line
            // separator.
            var holder = ""
            holder += "MANUFACTURER: ${android.os.Build.MANUFACTURER}$newLine"
            holder += "MODEL: ${android.os.Build.MODEL}$newLine"
            holder += "BOARD: ${android.os.Build.BOARD}$newLine"
            holder += "BOOTLOADER: ${android.os.Build.BOOTLOADER}$newLine"
            holder += "BRAND: ${android.os.Build.BRAND}$newLine"
            holder += "DEVICE: ${android.os.Build.DEVICE}$newLine"
            holder += "DISPLAY: ${android.os.Build.DISPLAY}$newLine"
            holder += "FINGERPRINT: ${android.os.Build.FINGERPRINT}$newLine"
            holder += "HARDWARE: ${android.os.Build.HARDWARE}$newLine"
            holder += "HOST: ${android.os.Build.HOST}$newLine"
            holder += "PRODUCT: ${android.os.Build.PRODUCT}$newLine"
            holder += "ID: ${android.os.Build.ID}$newLine"
            holder += "TAGS: ${android.os.Build.TAGS}$newLine"
            holder += "TYPE: ${android.os.Build.TYPE}$newLine"
            holder += "UNKNOWN: unknown$newLine"
            holder += "TIME: ${android.os.Build.TIME}$newLine"
            holder += "USER: ${android.os.Build.USER}$newLine"
            // The "initialize:" prefix is followed by a line break, so the property block starts
            // on its own line.
            Log.d(tag, "initialize: $newLine$holder")
        }
    }
}
