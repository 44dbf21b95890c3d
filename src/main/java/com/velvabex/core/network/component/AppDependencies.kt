/*
 * Contract for the app-level objects that NetworkComponent.ComponentDependencies inherits: an
 * Android Context, a Gson converter factory and stored preferences.
 */
package com.velvabex.core.network.component

import android.content.Context
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.converter.gson.GsonConverterFactory

interface AppDependencies {
    fun getContext(): Context

    fun getGsonConverterFactory(): GsonConverterFactory

    fun getPreferenceUtils(): AppPreferences
}
