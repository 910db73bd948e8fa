/*
 * Wraps one private SharedPreferences file with typed get and put helpers. Each put opens a fresh
 * editor and commits with apply(), so later reads see the change at once while the disk write
 * happens in the background.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsStore(context: Context, appId: String, customProviderKey: String?) {
    /**
     * The file name is customProviderKey when one is given, otherwise "el_" plus appId, so stores
     * built with the same name share data.
     */
    private val prefs = context.getSharedPreferences(
        customProviderKey ?: "el_$appId",
        Context.MODE_PRIVATE
    )

    fun putInt(key: String, value: Int) {
        val editor = prefs.edit()
        editor.putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun putString(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value).apply()
    }

    fun getString(key: String, defaultValue: String = ""): String? = prefs.getString(key, defaultValue)


    fun putLong(key: String, value: Long?) {
        val editor = prefs.edit()
        editor.putLong(key, value!!).apply()
    }

    /**
     * Returns 0 when the key has never been written.
     */
    fun getLong(key: String): Long = prefs.getLong(key, 0)


    fun putDouble(key: String, value: Double?) {
        value?.let {
            // stored as a float, so precision is reduced
            prefs.edit().putFloat(key, (value).toFloat()).apply()
        }
    }

    /**
     * Pairs with putDouble. It reads the stored float and widens it to a double, returning 0.0
     * when nothing was stored.
     */
    fun getDouble(key: String): Double = prefs.getFloat(key, 0f).toDouble()

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
}
