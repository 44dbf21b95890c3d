/*
 * Declares the six outside services the roles graph draws on: a thread executor, the
 * post-execution thread, a screen router, the profile repository, a window-bounds dispatcher and
 * analytics. RolesSubComponent extends this interface, so the dependency component must expose all
 * six.
 */
package com.velvabex.roles.di.deps

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface RolesDependencies {

    fun baseResources(): ThreadExecutor

    fun postExecutionThread(): PostExecutionThread

    fun navigator(): ScreenRouter

    fun profile(): ProfileRepository

    fun observer(): WindowBoundsDispatcher

    fun analytics(): AnalyticsKit
}
