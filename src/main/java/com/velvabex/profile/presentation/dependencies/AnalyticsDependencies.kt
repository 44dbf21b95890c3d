/*
 * Declares the six objects that a component built on this contract must receive: a ThreadExecutor,
 * a PostExecutionThread, a ScreenRouter, the ProfileRepository, a WindowBoundsDispatcher and the
 * AnalyticsKit tracker.
 */
package com.velvabex.profile.presentation.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface AnalyticsDependencies {

    fun getActivityComponent(): ThreadExecutor

    fun getFragmentComponent(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getProfileApi(): ProfileRepository

    fun getViewObserver(): WindowBoundsDispatcher

    /**
     * This is the only member that BaseDependencies lacks; the other five getters match it
     * exactly.
     */
    fun getAnalyticsTracker(): AnalyticsKit
}
