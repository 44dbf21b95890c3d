/*
 * Declares what a parent component must expose to the profile graph.
 * ProfileComponent.ParentDependencies extends this interface, so the parent built in
 * createComponent supplies all seven getters, including the Context and Retrofit that
 * ProfileModule's providers take.
 */
package com.velvabex.profile.di

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

interface CoreDependencies{

    fun getThreadExecutor(): ThreadExecutor
    fun getPostExecutionThread(): PostExecutionThread
    fun getContext(): Context
    fun getNetworkStatus(): NetworkStateProvider
    fun getAnalytics(): AppPreferences
    fun getErrorHandler(): ApiErrorHandler
    fun getRetrofit(): Retrofit


}
