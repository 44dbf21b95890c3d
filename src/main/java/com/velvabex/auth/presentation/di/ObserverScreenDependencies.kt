/*
 * Dependencies for a screen that watches window bounds: the two executors, the router, the
 * window-bounds dispatcher, analytics, the auth repository and app preferences.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

interface ObserverScreenDependencies {
    val threadExecutor: ThreadExecutor
    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter
    val viewObserver: WindowBoundsDispatcher

    val analytics: AnalyticsKit

    val authComponent: AuthRepository

    /**
     * App preferences, exposed under the name baseComponent.
     */
    val baseComponent: AppPreferences
}
