/*
 * Declares the services the feed graph receives from outside: app context, API error handling,
 * preferences, network state, a Retrofit instance and the profile cache.
 */
package com.velvabex.feed.component

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.profile.cache.ProfileCache
import retrofit2.Retrofit

interface CoreDependencies {
    fun context(): Context

    fun errorHandler(): ApiErrorHandler

    fun settings(): AppPreferences

    fun network(): NetworkStateProvider

    fun retrofit(): Retrofit

    fun profileApi(): ProfileCache
}
