/*
 * Reads the system location mode and the app's location permission grants as Context extensions.
 */
package com.velvabex.base.util2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Returns -1 when the setting is missing, so callers can tell that apart from any real mode value.
 */
fun Context.getLocationMode(): Int = try {
    Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
} catch (e: Settings.SettingNotFoundException) {
    -1
}

fun Context.isEnabledGPS(): Boolean {
    val locationMode = this.getLocationMode()
    // Any mode other than -1 or 0 returns true at once; only those two values fall through to the
    // provider checks below.
    if (locationMode == -1 || locationMode == 0) {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var locationProviderDisabled = false
        locationManager?.let {
            locationProviderDisabled = !it.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!locationProviderDisabled) {
                val providerString = Settings.Secure.getString(contentResolver,
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
                // GPS counts as on here only when the allowed-providers setting is a non-empty
                // string.
                locationProviderDisabled = if (providerString.isNotEmpty()) false else true
            }
        }
        if(!locationProviderDisabled){
            try {
                // Rereading the mode can still mark location off; if the setting is missing, the
                // earlier result stands.
                val mode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
                locationProviderDisabled = mode == Settings.Secure.LOCATION_MODE_OFF
            } catch (e : Settings.SettingNotFoundException) {

            }
        }
        return !locationProviderDisabled
    }
    return true
}

fun Context.isGrantedLocationPermission(): Boolean {
    val permissionAccessFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
    val permissionAccessCoarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
    // Both fine and coarse must be granted; one alone yields false.
    if (permissionAccessFineLocation != PackageManager.PERMISSION_GRANTED || permissionAccessCoarseLocation != PackageManager.PERMISSION_GRANTED) {
        return false
    }
    return true
}
