package com.velvabex.location.provider.select

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Object incapsulates logic of checking availability of connected {@code GooglePlayService}
 */
class PlayServicesChecker(private val context: Context) {

    /**
     * Evaluated on first access and reused, so a later install or update of Play services is not
     * seen by this instance.
     */
    private val availability by lazy { queryGooglePlayServices() }

    /**
     * Method returns the result of checking whether
     * the GMS is available on the system or not
     *
     * @return Result of service availability
     */
    fun isPlayServiceAvailable(): Boolean = availability

    /**
     * Asks {@link GoogleApiAvailability} whether Google Play services are usable on this device.
     */
    private fun queryGooglePlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability
                .getInstance()
        val errorCode = googleApiAvailability
                .isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS counts as unavailable, including states the user could
        // resolve, such as an outdated version.
        return errorCode == ConnectionResult.SUCCESS
    }
}
