/*
 * Stores the time of the last GPS request as epoch milliseconds in a SharedPreferences file that
 * is opened on first use. A value of -1 stands for "no time stored".
 */
package com.velvabex.locationaccessflow.data.gpsinfo.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class GpsInfoPreferences(private val context: Context) {

    private val sharedPreferences: SharedPreferences by lazy { context.getSharedPreferences(PREF_GPS_INFO, 0) }

    fun getLastRequestTime() = sharedPreferences.getLong(KEY_LAST_REQUEST_GPS_TIME, -1)

    fun saveRequestTime() {
        sharedPreferences.edit {
            putLong(KEY_LAST_REQUEST_GPS_TIME, System.currentTimeMillis())
        }
    }

    fun hasRequestTime(): Boolean {
        // Returns false when the key is missing or holds -1, so a stored -1 counts the same as
        // never having requested.
        return sharedPreferences.contains(KEY_LAST_REQUEST_GPS_TIME) &&
                sharedPreferences.getLong(KEY_LAST_REQUEST_GPS_TIME, -1) != -1L
    }

    companion object {
        private const val PREF_GPS_INFO = "GPS_INFO_PREF"
        private const val KEY_LAST_REQUEST_GPS_TIME = "key_last_request_gps_time"
    }
}
