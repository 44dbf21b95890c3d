/*
 * Lists the five values a component takes from its provider: both executors, the router, the
 * window-bounds dispatcher and the exchange repository.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.navigator.ScreenRouter

interface BaseDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val activityObserver: WindowBoundsDispatcher

    val exchangeApi: ExchangeRepository
}
