/*
 * Declares each dependency as a zero-argument function rather than a property, so callers write
 * navigator() instead of reading navigator. It supplies the executors, the router, the profile
 * repository, the window-bounds dispatcher, analytics, the navigation presenter and a Listener.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.base.util3.Listener
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface PermissionScreenDependencies {
    fun threadExecutor(): ThreadExecutor
    fun postExecutor(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun profileComponent(): ProfileRepository
    fun viewObserver(): WindowBoundsDispatcher
    fun analytics(): AnalyticsKit

    fun navigationPresenter(): NavigationPresenter

    fun permissionComponent(): Listener
}
