/*
 * Checks and requests Android runtime permissions through stateless static helpers.
 * allPermissionsGranted reads the permissions the app's manifest requests from PackageManager and
 * tests each one with isPermissionGranted, stopping at the first one that is denied. Both ask
 * methods pass their requests to ActivityCompat with the shared request code 1001, so the calling
 * Activity receives the results in its permission-result callback under that code.
 */
package com.aldatix.libraries.core.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Android runtime permissions lib
 */
object PermissionsHelper {
    /**
     * Request code attached to every request made here; callers match results against 1001.
     */
    private const val PERMISSION_REQUESTS = 1001
    private const val TAG = "PermissionsHelper"

    /**
     * Check whether every permission requested by the app is granted
     */
    @JvmStatic
    fun allPermissionsGranted(context: Context): Boolean {
        // An empty list, including the one returned when the package lookup fails, skips the loop,
        // so the method returns true.
        for (permission in getRequiredPermissions(context)) {
            if (!isPermissionGranted(context, permission)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun askPermissionForAll(activity: Activity, requiredPermissions: List<String>) {
        val permissionsToRequest = mutableListOf<String>()

        // Permissions that are already granted are dropped; with CAMERA and RECORD_AUDIO passed
        // and only CAMERA granted, only RECORD_AUDIO is requested.
        for (permission in requiredPermissions) {
            if (!isPermissionGranted(activity, permission)) {
                permissionsToRequest.add(permission)
            }
        }

        // Nothing is requested when every entry is granted, so no dialog appears and no result
        // callback follows.
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity, permissionsToRequest.toTypedArray(), PERMISSION_REQUESTS
            )
        }
    }

    @JvmStatic
    fun askPermissionsFor(activity: Activity, requiredPermission: String) {
        // Blank strings are skipped; a non-blank permission is requested without first checking
        // whether it is already granted.
        if (requiredPermission.isNotEmpty() && requiredPermission.isNotBlank()) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(requiredPermission), PERMISSION_REQUESTS
            )
        }
    }

    /**
     * Get all permissions required by the app
     */
    private fun getRequiredPermissions(context: Context): Array<String> {
        // Any exception from the lookup is swallowed, and a null or empty requestedPermissions
        // array also falls through to the empty result.
        try {
            val info =
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_PERMISSIONS
                )
            val permissions = info.requestedPermissions
            if (permissions != null && permissions.isNotEmpty()) {
                return permissions
            }
        } catch (e: Exception) {
        }

        return arrayOf()
    }

    /**
     * Check if the specified permission is granted
     * @param context
     * @param permission Specify a permission from Manifest.permission.*
     */

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        // Each call logs its outcome at info level under TAG.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "Permission granted: $permission")
                return true
            }
            Log.i(TAG, "Permission NOT granted: $permission")
            return false
        }
        // For Android SDK lower than Marshmallow, permissions are always granted
        Log.i(TAG, "Permission granted: $permission")
        return true
    }
}
