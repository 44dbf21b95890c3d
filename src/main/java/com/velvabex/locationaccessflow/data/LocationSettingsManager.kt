/*
 * Checks with Google Play services whether the device's location settings satisfy one fixed
 * location request. On a resolvable failure, it starts the system dialog that asks the user to
 * change them. The request and its LocationSettingsRequest are built once at construction and
 * reused on every checkLocationSettings call. Success pushes true and failure pushes false into a
 * BehaviorSubject. Failure handling casts context to Activity, so the manager must be built with
 * an Activity.
 */
package com.velvabex.locationaccessflow.data

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.velvabex.base.util3.logMessage
import io.reactivex.subjects.BehaviorSubject

class LocationSettingsManager(private val context: Context) {

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    /**
     * Intervals are in milliseconds: 10 * 1000 gives 10000 for regular updates, and 2 * 1000 gives
     * 2000 as the fastest accepted rate.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        setPriority(100)
        setInterval((10 * 1000).toLong())
        setFastestInterval((2 * 1000).toLong())
    }

    /**
     * As a BehaviorSubject it keeps only the latest check result pushed into it.
     */
    private var settingsSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val settingsRequest: LocationSettingsRequest

    init {
        val builder = LocationSettingsRequest.Builder().apply {
            addLocationRequest(locationRequest)
            setAlwaysShow(true)
        }
        settingsRequest = builder.build()
    }

    fun checkLocationSettings() {
        with(settingsClient.checkLocationSettings(settingsRequest)) {
            addOnSuccessListener(OnSuccessListener<LocationSettingsResponse> {
                settingsSubject.onNext(true)
            })
            // The listener is scoped to the Activity, so the Play services task removes it when
            // that Activity stops.
            addOnFailureListener(context as Activity, OnFailureListener {
                // Failures are read as ApiException to get the status code. False is pushed before
                // the branch, so every failure status yields false, including ones neither branch
                // handles.
                val statusCode = (it as ApiException).statusCode
                settingsSubject.onNext(false)
                when (statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            val rae = it as ResolvableApiException
                            rae.startResolutionForResult(context as Activity, 2211)
                        } catch (sie: IntentSender.SendIntentException) {
                            logMessage("PendingIntent unable to execute request.")
                        }

                    // No dialog can fix this status, so the user is only told through a long
                    // toast.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage = "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings."
                        logMessage(errorMessage)
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
    }
}
