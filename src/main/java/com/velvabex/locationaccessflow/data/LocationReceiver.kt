/*
 * Reacts to a broadcast by asking LocationSettingsManager to check location settings when location
 * permission is granted but the GPS provider is off. gpsUtils is lateinit, so it must be assigned
 * before any broadcast arrives.
 */
package com.velvabex.locationaccessflow.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.velvabex.base.util2.isGrantedLocationPermission

class LocationReceiver : BroadcastReceiver() {

    lateinit var gpsUtils: LocationSettingsManager

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let { manager ->
            if (!context.isGrantedLocationPermission()) return

            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                gpsUtils.checkLocationSettings()
            }
        }
    }

}
