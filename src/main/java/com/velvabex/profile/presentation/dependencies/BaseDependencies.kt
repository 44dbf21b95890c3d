/*
 * Lists five objects shared by the profile contracts in this package: a ThreadExecutor, a
 * PostExecutionThread, a ScreenRouter, the ProfileRepository and a WindowBoundsDispatcher.
 * UnverifiedDependencies extends it and adds nothing.
 */
package com.velvabex.profile.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

/**
 * {@link Component}s base dependencies
 */
interface BaseDependencies {

    fun getActivityComponent(): ThreadExecutor

    fun getFragmentComponent(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getProfileApi(): ProfileRepository

    fun getViewObserver(): WindowBoundsDispatcher
}
