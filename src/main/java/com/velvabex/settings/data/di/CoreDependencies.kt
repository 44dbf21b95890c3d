/*
 * Objects a settings component needs from outside: Retrofit, Gson, network state, app preferences
 * and the API error handler.
 */
package com.velvabex.settings.data.di

import com.google.gson.Gson
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

interface CoreDependencies {

    fun getRetrofit(): Retrofit

    fun getGson(): Gson

    fun getNetworkConfig(): NetworkStateProvider

    fun getPreferenceStorage(): AppPreferences

    fun getErrorHandler(): ApiErrorHandler
}
