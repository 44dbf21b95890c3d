/*
 * Declares, as read-only properties, what a dependent component takes from its provider: both
 * executors, a router, the Android Context, a window-bounds dispatcher, AnalyticsKit and the
 * transaction and exchange repositories.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.transaction.repository2.TransactionRepository

/**
 * Every member is abstract, so an implementer supplies all eight.
 */
interface AnalyticsDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val context: Context

    val activityObserver: WindowBoundsDispatcher

    val analyticsKit: AnalyticsKit

    val transactionApi: TransactionRepository

    val exchangeApi: ExchangeRepository
}
