/*
 * Lists the network objects that ExchangeDependencies must supply: a NetworkStateProvider, an
 * ApiErrorHandler and a Retrofit.
 */
package com.velvabex.exchange.di

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.Retrofit

interface NetworkDependencies {

    fun getNetworkClient(): NetworkStateProvider

    fun getErrorHandler(): ApiErrorHandler

    fun getRetrofit(): Retrofit
}
