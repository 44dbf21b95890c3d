/*
 * Feeds fixes from the platform LocationManager's network provider into the base provider. onStart
 * picks a minimum time and distance from isRunning and isRestartPending, then registers one lazily
 * created listener. onStop unregisters that same listener. onRefresh pushes the last known network
 * location, possibly null, to onLocation. Listener callbacks drop null locations and hand the rest
 * to handleLocation. Location permission is assumed, and the lint check for it is suppressed.
 */
package com.velvabex.location.provider2

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.velvabex.location.provider3.BaseLocationProvider
import com.velvabex.location.provider3.LocationIntervals

class NetworkLocationProvider(context: Context) : BaseLocationProvider(context) {

    private val locationManager by lazy { stopSafely() }

    private val locationListener by lazy { onStateChanged() }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        val minTime: Long
        val minDistance: Float

        // This follows the same three-way choice as the fused provider. Idle uses the hour
        // interval and 500 m. A pending restart asks for every fix with zero limits. Otherwise it
        // uses one minute and 50 m.
        when {
            isRunning.not() -> {
                minTime = LocationIntervals.hourMillis
                minDistance = 500.0f
            }
            isRestartPending -> {
                minTime = 0
                minDistance = 0.0f
            }
            else -> {
                minTime = LocationIntervals.minuteMillis
                minDistance = 50.0f
            }
        }

        // No Looper is passed here, so the calling thread must have one for the listener to
        // receive callbacks.
        isNetworkAvailable().requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                minTime,
                minDistance, flushPendingRestart()
        )
    }

    override fun onStop() {
        isNetworkAvailable().removeUpdates(flushPendingRestart())
    }

    @SuppressLint("MissingPermission")
    override fun onRefresh() {
        // This returns null when the network provider has no cached fix, and that null reaches
        // onLocation unchanged.
        val location = isNetworkAvailable().getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        onLocation(location)
    }

    private fun dispatchLocation(location: Location?) {
        if (location != null) {
            handleLocation(location)
        }
    }

    private fun onStateChanged(): LocationListener {
        return object : LocationListener {

            /**
             * Status changes and provider enable or disable events are ignored; only location
             * changes are acted on.
             */
            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {

            }

            override fun onLocationChanged(location: Location?) {
                dispatchLocation(location)
            }
        }
    }

    private fun stopSafely(): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun flushPendingRestart(): LocationListener {
        return locationListener
    }

    private fun isNetworkAvailable(): LocationManager {
        return locationManager
    }

}
