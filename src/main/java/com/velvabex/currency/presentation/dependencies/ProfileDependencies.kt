/*
 * Declares both executors, the router, the window-bounds dispatcher and the profile and exchange
 * repositories a dependent component reads; it takes the exchange repository where the
 * profile-transaction interfaces take the transaction one.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ProfileDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val profileApi: ProfileRepository

    val activityObserver: WindowBoundsDispatcher

    val exchangeApi: ExchangeRepository
}
