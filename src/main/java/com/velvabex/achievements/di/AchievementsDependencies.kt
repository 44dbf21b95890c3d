/*
 * Lists what the achievements component needs from outside: app context, network state, API error
 * handling and a configured Retrofit.
 */
package com.velvabex.achievements.di

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.Retrofit

interface AchievementsDependencies {
    fun getContext(): Context
    fun getNetworkStateProvider(): NetworkStateProvider
    fun getErrorHandler(): ApiErrorHandler
    fun getRetrofit(): Retrofit
}
