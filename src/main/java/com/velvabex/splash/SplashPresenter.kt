/*
 * Defines how the splash screen starts its checks, gets status callbacks, fetches invite links and
 * stops.
 */
package com.velvabex.splash

interface SplashPresenter {

    fun addListener(listener: SplashListener)

    fun handleInitializeState(gdprAccept: Boolean = false)

    fun onDestroy()

    fun requestDeepLink(onSuccess: (String) -> Unit)

    interface SplashListener {

        fun onStatusChanged(status: SplashResult, data: Any?)
    }
}
