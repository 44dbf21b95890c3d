/*
 * Declares the same six members, names and types as BaseScreenDependencies, but as a separate
 * interface, so an implementation of one does not satisfy the other.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ScreenDependencies {
    val threadExecutor: ThreadExecutor
    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter

    val profileComponent: ProfileRepository
    val analytics: AnalyticsKit

    val navigationPresenter: NavigationPresenter
}
