/*
 * Declares the widest set of provider values among these interfaces: the executors, router,
 * Context, window-bounds dispatcher and AnalyticsKit, a second activity observer, and the profile,
 * transaction, exchange, search, purchase and last-location data sources.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.purchase.domain.PurchaseRepository
import com.velvabex.search.api2.SearchApi
import com.velvabex.transaction.repository2.TransactionRepository

interface ExtendedDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val context: Context

    val profileApi: ProfileRepository

    val activityObserver: WindowBoundsDispatcher

    val analyticsKit: AnalyticsKit

    val transactionApi: TransactionRepository

    val exchangeApi: ExchangeRepository

    val searchApi: SearchApi

    val purchaseApi: PurchaseRepository

    /**
     * ActivityLifecycleObserver is a separate type from the WindowBoundsDispatcher held in
     * activityObserver, so an implementer must provide each on its own.
     */
    val lifecycleObserver: ActivityLifecycleObserver

    val locationApi: LastLocationRepository

}
