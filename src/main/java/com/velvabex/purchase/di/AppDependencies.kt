/*
 * Lists what the purchase feature takes from outside: a thread executor, an Android context,
 * network state, API error handling and a Retrofit instance.
 */
package com.velvabex.purchase.di

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.executor.ThreadExecutor
import retrofit2.Retrofit

interface AppDependencies {
    fun getThreadExecutor(): ThreadExecutor

    fun getContext(): Context

    fun getNetworkManager(): NetworkStateProvider

    fun getErrorHandler(): ApiErrorHandler

    fun getRetrofit(): Retrofit
}
