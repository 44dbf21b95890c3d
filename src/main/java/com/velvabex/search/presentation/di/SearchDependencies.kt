/*
 * Declares everything the search feature needs from its host: thread executors, screen navigation,
 * an Android Context, analytics, window bounds updates, and the profile, chat, transaction, GDPR,
 * last-location, location-access and search API dependencies. Each is a read-only val, so
 * consumers can only read it, and the implementing host decides whether a value is created once or
 * on every access.
 */
package com.velvabex.search.presentation.di

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.search.api2.SearchApi
import com.velvabex.transaction.repository2.TransactionRepository

interface SearchDependencies {
    val baseComponent: ThreadExecutor
    val baseApi: PostExecutionThread
    val navigator: ScreenRouter
    val context: Context
    val profileComponent: ProfileRepository
    val viewObserver: WindowBoundsDispatcher
    val analyticsTracker: AnalyticsKit
    val locationAccessComponent: LocationAccessFlow
    val gdprComponent: GdprRepository
    val chatComponent: ChatRepository
    val transactionComponent: TransactionRepository
    val locationProviderComponent: LastLocationRepository
    val searchComponent: SearchApi
}
