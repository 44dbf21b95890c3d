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
 * Dagger exposes these by return type, not by method name, so each name need not match the type it
 * returns.
 */
interface ControlCenterExternalDependencies {
    fun badgeManager(): BadgePresenter

    fun eventBus(): ThreadExecutor

    fun routerHolder(): PostExecutionThread

    fun navigator(): ScreenRouter

    fun profileRepository(): ProfileRepository

    fun viewObserver(): WindowBoundsDispatcher

    fun analytics(): AnalyticsKit

    fun componentFactory(): AppPreferences

    fun router(): ScreenNavigator

    fun goodsRepository(): GoodsDataSource

    fun containerRepository(): ContainerCache

    fun locationProvider(): LastLocationRepository

    fun config(): RxSchedulers

    fun containerProvider(): ContainerRepository

    fun pushManager(): NotificationPoster

    fun feedRepository(): FeedRefreshNotifier
}
