package com.velvabex.base.data.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * One-off connectivity checks for screens that hold no [NetworkStateProvider]. A network that exists
 * but is not connected counts as none, as in NetworkStateProvider.
 */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)
}
