/*
 * Declares the core objects a timeline component gets from outside: an Android context, a Retrofit
 * instance, preferences, network state and API error handling.
 */
package com.velvabex.timeline.di

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

interface CoreDependencies {

    fun getContext(): Context

    fun getRetrofit(): Retrofit

    fun getPreferenceUtils(): AppPreferences

    fun getNetworkHandler(): NetworkStateProvider

    fun getErrorHandler(): ApiErrorHandler
}
