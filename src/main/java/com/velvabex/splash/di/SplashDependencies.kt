/*
 * Gathers, as read-only properties, what the splash graph takes from upstream components: two
 * executors, a context, the profile repository, analytics, preferences and the transaction key
 * service.
 */
package com.velvabex.splash.di

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.profile.repository.ProfileRepository

interface SplashDependencies {

    val threadExecutor:                 ThreadExecutor
    val postExecutionThread:            PostExecutionThread
    val context:                        Context
    val profileRepository:              ProfileRepository
    val analyticsKit:                   AnalyticsKit
    val preferences:                    AppPreferences
    val transactionKeyService:          TransactionKeyService

}
