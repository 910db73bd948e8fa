package com.aldatix.managers

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.aldatix.base.BaseActivity
import com.aldatix.models.Location
import com.aldatix.shared.utils.AppUtils
import io.realm.Realm
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

class GpsTracker private constructor(val context: Context, private val realm: Realm) : LocationListener {
    private val locationManager: LocationManager
    private val gpsDialog: AlertDialog

    fun isGpsReady(context: Context?): Boolean {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // request location permission
            ActivityCompat.requestPermissions(
                context as BaseActivity, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                1055
            )
            return false
        }

        // check for GPS_PROVIDER
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // show the dialog offering to open the location settings
            showGpsDialog(context)
            return false
        }
        return true
    }

    private fun showGpsDialog(context: Context) {
        try {
            if (!gpsDialog.isShowing()) {
                gpsDialog.show()
            }
        } catch (ignored: Exception) {
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestGpsUpdates() {
        if (!trackingEnabled) {
            return
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
    }

    override fun onLocationChanged(location: android.location.Location) {
        locationManager.removeUpdates(this)

        // save location
        realm.beginTransaction()
        val savedLocation = Location()
        savedLocation.lat = location.latitude
        savedLocation.lon = location.longitude
        savedLocation.date =
            (Calendar.getInstance()
                .getTimeInMillis() / 1000).toString()
        realm.copyToRealm(savedLocation)
        realm.commitTransaction()
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    fun isGpsProviderAvailable(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.allProviders
        return providers.contains(LocationManager.GPS_PROVIDER)
    }

    fun uploadLocations() {
        val handleUpload: Response.Listener<JSONObject> =
            Response.Listener<JSONObject> { response ->
                try {
                    val success = response.getBoolean("success")
                    if (success) {
                        realm.executeTransaction { realm -> clearLocations(realm) }
                    }
                } catch (ignored: JSONException) {
                }
            }
        try {
            val locations = realm.where(Location::class.java)
                .count()
            if (locations > 0) {
                ApiClient.put("Account/locations", Location.getJson(realm), handleUpload, {
                    // eat it
                })
            }
        } catch (ignored: Exception) {
        }
    }

    fun startPeriodicLocationRequests() {
        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                (context as BaseActivity).runOnUiThread {
                    requestGpsUpdates()
                    if (!trackingEnabled) {
                        timer.cancel()
                    }
                }
            }
        }

        timer.schedule(
            task,
            0,
            AppUtils.getAppSetting().getLocationFrequency().toLong()
        )
    }

    companion object {
        @JvmField
        var trackingEnabled: Boolean

        @SuppressLint("StaticFieldLeak")
        private var instance: GpsTracker? = null

        @JvmStatic
        fun getOrCreate(context: Context, realm: Realm): GpsTracker? {
            if (instance == null) {
                synchronized(BasketManager::class.java) {
                    if (instance == null) {
                        instance =
                            GpsTracker(context, realm)
                    }
                }
            }
            return instance
        }

        private fun clearLocations(realm: Realm) {
            realm.delete(Location::class.java)
        }

        init {
            trackingEnabled = true
        }
    }

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(true)
            .setPositiveButton("Yes", { di: DialogInterface, i: Int ->
                this.openLocationSettings(
                    di,
                    i
                )
            })
        this.gpsDialog = dialogBuilder.create()
    }

    private fun openLocationSettings(di: DialogInterface, i: Int) {
        context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
        di.dismiss()
    }
}
