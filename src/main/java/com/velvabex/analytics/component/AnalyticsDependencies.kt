/*
 * Lists, one getter each, what the analytics graph receives from outside: an AnalyticsRepository,
 * a PostExecutionThread, a ThreadExecutor, an Android Context, a ProfileRepository and
 * AppPreferences.
 */
package com.velvabex.analytics.component

import android.content.Context
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.analytics.domain.repository.AnalyticsRepository

interface AnalyticsDependencies {
    fun getNetworkComponent(): AnalyticsRepository
    fun getErrorHandler(): PostExecutionThread
    fun getSchedulers(): ThreadExecutor
    fun getContext(): Context
    fun getProfileComponent(): ProfileRepository
    fun getPreferenceUtils(): AppPreferences
}
