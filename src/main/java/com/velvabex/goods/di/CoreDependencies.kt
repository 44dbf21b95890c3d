/*
 * Declares the platform objects a goods graph needs from outside: an Android context, a Retrofit
 * instance, an API error handler, app preferences and network state.
 */
package com.velvabex.goods.di

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

interface CoreDependencies  {
    val context: Context
    val retrofit: Retrofit
    val errorMapper: ApiErrorHandler
    val preferenceUtils: AppPreferences
    val networkConfig: NetworkStateProvider
}
