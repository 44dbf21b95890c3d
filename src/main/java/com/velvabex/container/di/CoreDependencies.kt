/*
 * Lists the shared services the container graph needs from outside: network state, preferences,
 * API error handling, Retrofit, and the RxSchedulers returned by getLocationProvider.
 */
package com.velvabex.container.di

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

interface CoreDependencies {
    fun getNetworkProvider() :NetworkStateProvider
    fun getPreferenceUtils() : AppPreferences
    fun getErrorHandler() : ApiErrorHandler
    fun getRetrofit() : Retrofit
    fun getLocationProvider() :RxSchedulers
}
