package com.velvabex.blockchain.di

import android.content.Context
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

/**
 * Upstream values the blockchain graph builds on: context, preferences and Retrofit.
 */
interface ComponentDependencies {

    fun context(): Context

    fun networkProvider(): AppPreferences

    fun retrofit(): Retrofit

}
