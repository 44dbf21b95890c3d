/*
 * Declares what the timeline feature needs from its host as one interface of no-argument getters:
 * thread executors, navigation, context, profile, window bounds, analytics, balance timer, badge
 * presenter, container cache and the timeline's own repository. Every getter returns a non-null
 * type.
 */
package com.velvabex.timeline.presentation.di

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.factory.BalanceTimer
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.timeline.contract.TimelineRepository

interface TimelineDependencies {
    /**
     * Supplies the ThreadExecutor, and the getter below supplies the PostExecutionThread, so the
     * two can be passed to work that runs off one thread and reports on another.
     */
    fun getApiClient(): ThreadExecutor
    fun getApiConfig(): PostExecutionThread
    fun getScreenRouter(): ScreenRouter
    fun getContext(): Context
    fun getProfileRepository(): ProfileRepository
    fun getWindowBoundsObserver(): WindowBoundsDispatcher
    fun getAnalytics(): AnalyticsKit
    fun getBalanceTimer(): BalanceTimer
    fun getBadgeComponentInjector(): BadgePresenter
    fun getScreenNavigator(): ScreenNavigator
    fun getContainerStorage(): ContainerCache

    fun getTimelineRepository(): TimelineRepository

}
