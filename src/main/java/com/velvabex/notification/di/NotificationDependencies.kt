package com.velvabex.notification.di

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

interface NotificationDependencies {
    fun getPreferenceUtils(): AppPreferences

    fun getErrorHandler(): ApiErrorHandler

    fun getNetworkState(): NetworkStateProvider

    fun getRetrofit(): Retrofit
}
