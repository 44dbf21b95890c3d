package com.velvabex.auth.presentation.di

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.util3.Listener
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

/**
 * Like PermissionScreenDependencies, but it adds the auth repository and drops analytics and the
 * navigation presenter.
 */
interface PermissionProfileDependencies {
    fun threadExecutor(): ThreadExecutor
    fun postExecutor(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun profileComponent(): ProfileRepository
    fun viewObserver(): WindowBoundsDispatcher

    fun authComponent(): AuthRepository

    fun permissionComponent(): Listener
}
