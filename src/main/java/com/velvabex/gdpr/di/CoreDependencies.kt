/*
 * Lists the shared services a parent component must expose to this module: preferences, network
 * state, API error handling and the Retrofit instance.
 */
package com.velvabex.gdpr.di

import android.content.SharedPreferences
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.Retrofit

interface CoreDependencies {
    val preferences : SharedPreferences
    val networkHelper : NetworkStateProvider
    val errorHandler : ApiErrorHandler
    val retrofit : Retrofit
}
