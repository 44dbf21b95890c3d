/*
 * Feeds fixes from the fused location client into the base provider, choosing one of three lazily
 * built requests from the base class state. onStart logs the current availability, then registers
 * the shared callback on the main looper with the chosen request. onStop removes that same
 * callback instance, so both depend on the single lazy callback. onRefresh asks for the last known
 * location and passes it to onLocation, while fixes from the callback go to handleLocation.
 * Several private helpers only return the lazily created client, callback or requests.
 */
package com.velvabex.location.provider2

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.velvabex.base.util3.logException
import com.velvabex.base.util3.logTextQuietly
import com.velvabex.location.provider3.BaseLocationProvider
import com.velvabex.location.provider3.LocationIntervals

class FusedLocationProvider(context: Context) : BaseLocationProvider(context) {

    /**
     * Each request, the client and the callback are built once on first use and reused on every
     * later start and stop.
     */
    private val noPowerRequest by lazy { createNoPowerRequest() }

    private val balancedRequest by lazy { createBalancedRequest() }

    private val highAccuracyRequest by lazy { createHighAccuracyRequest() }

    private val fusedClient by lazy { createFusedClient() }

    private val locationCallback by lazy { createLocationCallback() }

    override fun onStart() {
        flushPendingRestart()

        val request: LocationRequest

        // When not running, the no-power request is used. When running with a restart pending, the
        // high-accuracy request is used. Otherwise the balanced request is used; for example,
        // isRunning true and isRestartPending false gives the 50 m balanced request.
        when {
            isRunning.not() -> request = getNoPowerRequest()
            isRestartPending -> request = onStateChanged()
            else -> request = isNetworkAvailable()
        }
        // Registering the same callback object that onStop later passes to removeLocationUpdates
        // is what lets updates actually be unregistered.
        stopSafely().requestLocationUpdates(request, getLocationCallback(), Looper.getMainLooper())
    }

    override fun onStop() {
        val instance = stopSafely()
        instance.removeLocationUpdates(getLocationCallback())
    }

    override fun onRefresh() {
        // The last-location task can succeed with a null location, and that value is passed on to
        // onLocation unchanged.
        val task = stopSafely().lastLocation
        task.addOnSuccessListener { location ->
            onLocation(location)
        }
        task.addOnFailureListener { logException(it) }
    }

    /**
     * The availability query only feeds logging. Its result arrives asynchronously and has no
     * effect on which request onStart picks.
     */
    private fun flushPendingRestart() {
        val task = stopSafely().locationAvailability
        task.addOnSuccessListener { onLocationCallbackAvailability(it) }
        task.addOnFailureListener { logException(it) }
    }

    private fun onLocationCallbackAvailability(availability: LocationAvailability?) {
        logTextQuietly("onLocationCallbackAvailability() called with: availability = [$availability]")
    }

    private fun dispatchResult(result: LocationResult) {
        // Only the newest fix in a batch is forwarded, so any earlier locations in the result are
        // dropped.
        handleLocation(result.lastLocation)
    }

    private fun createFusedClient(): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * With no-power priority, this request only receives fixes that other clients trigger, and
     * then no more often than the fastest interval and only after 500 m of movement.
     */
    private fun createNoPowerRequest(): LocationRequest {
        val request = LocationRequest.create()
        request.setInterval(LocationIntervals.hourMillis)
        request.setFastestInterval(LocationIntervals.halfHourMillis)
        request.setSmallestDisplacement(500f)
        //Chech location with no power consumption
        request.setPriority(LocationRequest.PRIORITY_NO_POWER)
        return request
    }

    private fun createBalancedRequest(): LocationRequest {
        val request = LocationRequest.create()
        request.setInterval(LocationIntervals.minuteMillis)
        request.setFastestInterval(LocationIntervals.halfMinuteMillis)
        request.setSmallestDisplacement(50f)
        //Check location using Wi-Fi, cell tower positions
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        return request
    }

    private fun createHighAccuracyRequest(): LocationRequest {
        val request = LocationRequest.create()
        // Zero intervals and zero displacement ask for every fix as soon as it is available.
        request.setInterval(0)
        request.setFastestInterval(0)
        request.setSmallestDisplacement(0f)
        //Check location with GPS. Have a huge power consumption!
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        return request
    }

    private fun createLocationCallback(): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationAvailability(availability: LocationAvailability?) {
                onLocationCallbackAvailability(availability)
            }

            override fun onLocationResult(result: LocationResult?) {
                if (result != null) {
                    dispatchResult(result)
                }
            }
        }
    }

    private fun isNetworkAvailable(): LocationRequest {
        return balancedRequest
    }

    private fun onStateChanged(): LocationRequest {
        return highAccuracyRequest
    }

    private fun stopSafely(): FusedLocationProviderClient {
        return fusedClient
    }

    @JvmName("locationCallbackOf")
    private fun getLocationCallback(): LocationCallback {
        return locationCallback
    }

    @JvmName("noPowerRequestOf")
    private fun getNoPowerRequest(): LocationRequest {
        return noPowerRequest
    }
}
