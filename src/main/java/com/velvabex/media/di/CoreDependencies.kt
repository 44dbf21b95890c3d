/*
 * Objects the media module takes from its host: an HTTP client, a Retrofit instance, an Android
 * context and the network state.
 */
package com.velvabex.media.di

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface CoreDependencies {

    fun getOkHttpClient(): OkHttpClient

    fun getContext(): Context

    fun getNetworkStateProvider(): NetworkStateProvider

    fun getRetrofit(): Retrofit
}
