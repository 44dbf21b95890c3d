/*
 * Dependencies combining profile and permission concerns: the executors, the router, the profile
 * repository, the window-bounds dispatcher, the auth repository and a Listener.
 */
package com.velvabex.auth.presentation.di

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.util3.Listener
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface PermissionProfileDependencies {
    val threadExecutor: ThreadExecutor
    val postExecutor: PostExecutionThread
    val navigator: ScreenRouter
    val profileComponent: ProfileRepository
    val viewObserver: WindowBoundsDispatcher

    val authComponent: AuthRepository

    /**
     * Typed as the generic Listener from the base utilities.
     */
    val permissionComponent: Listener
}
