/*
 * Mutable record of whether the device is connected and how, with type 1 for Wi-Fi, 2 for mobile
 * and 0 for none or unsupported. It is changed in place through update, so every holder of the
 * same instance sees the new values.
 */
package com.velvabex.base.data.network

import android.net.ConnectivityManager

class NetworkState(isConnected: Boolean = false, type: Int = 0) {

    var type: Int = 0
        private set
    var isConnected: Boolean = false
        private set

    init {
        this.isConnected = isConnected
        this.type = type
    }

    /**
     * type defaults to 0, so passing only isConnected also clears the type.
     */
    fun update(isConnected: Boolean, type: Int = 0) {
        this.isConnected = isConnected
        this.type = type
    }

    companion object {

        private const val CONNECTION_TYPE_WIFI = 1
        private const val CONNECTION_TYPE_MOBILE = 2

        // Maps a ConnectivityManager network type to the internal connection type; 0 means unsupported
        fun mapConnectionType(type: Int): Int {
            return when (type) {
                ConnectivityManager.TYPE_MOBILE -> CONNECTION_TYPE_MOBILE
                ConnectivityManager.TYPE_WIFI -> CONNECTION_TYPE_WIFI
                else -> 0
            }
        }
    }
}
