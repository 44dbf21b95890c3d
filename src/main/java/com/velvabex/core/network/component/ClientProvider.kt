/*
 * Exposes the built network objects (an OkHttpClient, a NetworkStateProvider and a Retrofit
 * instance); NetworkComponent extends it.
 */
package com.velvabex.core.network.component

import com.velvabex.base.data.network.NetworkStateProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface ClientProvider {
    fun getOkHttpClient(): OkHttpClient

    fun getNetworkHelper(): NetworkStateProvider

    fun getRetrofit(): Retrofit
}
