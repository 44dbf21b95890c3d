/*
 * Lists what a graph implementing this interface supplies: the two executors, the router, the
 * country repository, a window-bounds dispatcher, analytics and the auth repository.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.country.domain.repository.CountryRepository
import com.velvabex.navigator.ScreenRouter

interface CountryScreenDependencies {
    val threadExecutor: ThreadExecutor
    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter
    val countryRepository: CountryRepository
    /**
     * Window-bounds dispatcher, exposed here under the name viewObserver.
     */
    val viewObserver: WindowBoundsDispatcher
    val analytics: AnalyticsKit

    val authComponent: AuthRepository
}
