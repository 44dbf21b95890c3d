/*
 * Stores two independent location slots in one private SharedPreferences file, one for GPS fixes
 * and one for network fixes, plus a permission-check timestamp. The file is opened lazily on first
 * use. Each save writes its coordinates, accuracy and time in a single edit block. Getters return
 * -1 or -1.0 when a key is absent, and the has checks treat a stored latitude of -1.0 as no
 * location.
 */
package com.velvabex.locationprovider.cache.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvabex.base.util2.getDouble
import com.velvabex.base.util2.putDouble

/**
 * Class for saving [LatLng] model in [SharedPreferences].
 *
 */
class LastLocationPreferences(private val context: Context) {


    fun saveNetworkLocation(latitude: Double, longitude: Double, accuracy: Float, time: Long) {
        // The androidx edit extension applies the changes with apply by default when the block
        // ends, so the write to disk is asynchronous.
        sharedPreferences.edit {
            putDouble(KEY_NETWORK_LOCATION_LATITUDE, latitude)
            putDouble(KEY_NETWORK_LOCATION_LONGITUDE, longitude)
            putFloat(KEY_ACCURACY_NETWORK, accuracy)
            putLong(KEY_TIME_NETWORK, time)
        }
    }

    fun getPermissionCheckTime(): Long {
        // A result of -1 means no check time was ever saved.
        return sharedPreferences.getLong(KEY_LAST_PERMISSION_LOCATION_CHECK_TIME, -1)
    }

    fun getLatitude(): Double {
        // Returns -1.0 when nothing was saved, so callers check hasLocation first.
        return sharedPreferences.getDouble(KEY_LATITUDE, -1.0)
    }

    fun getLongitude(): Double {
        return sharedPreferences.getDouble(KEY_LONGITUDE, -1.0)
    }

    fun getNetworkLatitude(): Double {
        return sharedPreferences.getDouble(KEY_NETWORK_LOCATION_LATITUDE, -1.0)
    }

    fun getNetworkLongitude(): Double {
        return sharedPreferences.getDouble(KEY_NETWORK_LOCATION_LONGITUDE, -1.0)
    }

    fun saveLocation(latitude: Double, longitude: Double, accuracy: Float, time: Long) {
        sharedPreferences.edit {
            putDouble(KEY_LATITUDE, latitude)
            putDouble(KEY_LONGITUDE, longitude)
            putFloat(KEY_ACCURACY, accuracy)
            putLong(KEY_TIME, time)
        }
    }

    fun hasNetworkLocation(): Boolean {
        // A real fix at latitude -1.0 is reported as missing, because that value is also the
        // absent marker. Longitude, accuracy and time are not checked.
        return sharedPreferences.contains(KEY_NETWORK_LOCATION_LATITUDE) && sharedPreferences.getDouble(KEY_NETWORK_LOCATION_LATITUDE, -1.0) != -1.0
    }

    fun hasLocation(): Boolean {
        return sharedPreferences.contains(KEY_LATITUDE) && sharedPreferences.getDouble(KEY_LATITUDE, -1.0) != -1.0
    }

    fun savePermissionCheckTime(time: Long) {
        sharedPreferences.edit {
            putLong(KEY_LAST_PERMISSION_LOCATION_CHECK_TIME, time)
        }
    }

    /**
     * This is lazy, so the file is opened on the first read or write rather than when the object
     * is constructed.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {

        private const val PREFERENCES_NAME = "LOCATION_PROVIDER_PREF"

        private const val KEY_LATITUDE = "key_latitude"
        private const val KEY_LONGITUDE = "key_longitude"
        private const val KEY_ACCURACY = "key_accuracy"
        private const val KEY_TIME = "key_time"

        private const val KEY_LAST_PERMISSION_LOCATION_CHECK_TIME = "key_last_permission_location_check_time"
        /**
         * The network keys are separate, so a network fix never overwrites the GPS slot.
         */
        private const val KEY_NETWORK_LOCATION_LATITUDE = "key_network_location_latitude"
        private const val KEY_NETWORK_LOCATION_LONGITUDE = "key_network_location_longitude"
        private const val KEY_ACCURACY_NETWORK = "key_network_location_accuracy"
        private const val KEY_TIME_NETWORK = "key_network_location_time"
    }

}
