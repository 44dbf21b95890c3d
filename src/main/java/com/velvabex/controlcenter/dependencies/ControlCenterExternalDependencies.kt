/*
 * Declares every service the control center obtains from other modules, each exposed as a getter
 * with no arguments. ControlCenterComponent extends it as ControlCenterDependencies, so whatever
 * builds that component has to supply all sixteen getters.
 */
package com.velvabex.controlcenter.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.repository2.ContainerRepository
import com.velvabex.feed.di.store.FeedRefreshNotifier
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.notification2.NotificationPoster

/**
 * What the control center takes from the rest of the app.
 */
interface ControlCenterExternalDependencies {

    fun getBadgeManager(): BadgePresenter

    /**
     * Returns a ThreadExecutor, not an event-bus type, whatever the getter's name suggests.
     */
    fun getEventBus(): ThreadExecutor

    fun getPostExecutionThread(): PostExecutionThread

    /**
     * Returns the ScreenRouter; the ScreenNavigator is supplied separately by getRouter.
     */
    fun getNavigator(): ScreenRouter

    fun getProfileRepository(): ProfileRepository

    fun getViewObserver(): WindowBoundsDispatcher

    fun getAnalytics(): AnalyticsKit

    fun getAppPreferences(): AppPreferences

    fun getRouter(): ScreenNavigator

    fun getGoodsRepository(): GoodsDataSource

    fun getContainerProvider(): ContainerCache

    fun getLocationProvider(): LastLocationRepository

    fun getRxSchedulers(): RxSchedulers

    fun getContainerRepository(): ContainerRepository

    fun getPushManager(): NotificationPoster

    /**
     * Returns a FeedRefreshNotifier rather than a repository type.
     */
    fun getFeedRepository(): FeedRefreshNotifier
}
