/*
 * Dependencies for a splash screen: the two executors, the router, the profile and auth
 * repositories, the window-bounds dispatcher, analytics and a SplashPresenter instance.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.splash.SplashPresenter

interface SplashScreenDependencies {
    val threadExecutor: ThreadExecutor
    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter
    val profileComponent: ProfileRepository
    val viewObserver: WindowBoundsDispatcher
    val analytics: AnalyticsKit

    val authComponent: AuthRepository
    /**
     * Splash presenter taken from the graph under the name splashComponent.
     */
    val splashComponent: SplashPresenter
}
