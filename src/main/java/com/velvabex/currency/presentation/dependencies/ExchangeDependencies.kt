/*
 * Declares the same five properties as BaseDependencies, under the same names and types; since one
 * Kotlin property can satisfy both declarations, a single provider object can implement the two
 * interfaces.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.navigator.ScreenRouter

interface ExchangeDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val activityObserver: WindowBoundsDispatcher

    val exchangeApi: ExchangeRepository
}
