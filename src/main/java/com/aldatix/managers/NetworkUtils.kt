package com.aldatix.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    private fun getNetworkInfo(context: Context?): NetworkInfo? {
        if (context == null) return null
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return false
        val info = getNetworkInfo(context)
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean {
        if (context == null) return false
        val info = getNetworkInfo(context)
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
