/*
 * Contract for a screen's dependency graph: it must supply executors for background work and
 * result delivery, a screen router, the profile repository, analytics and the navigation
 * presenter.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface BaseScreenDependencies {
    val threadExecutor: ThreadExecutor
    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter

    /**
     * Typed as the profile repository despite the component-style name.
     */
    val profileComponent: ProfileRepository
    val analytics: AnalyticsKit

    val navigationPresenter: NavigationPresenter
}
