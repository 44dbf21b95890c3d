/*
 * Declares what a feed component needs from its host: threading types (ThreadExecutor,
 * PostExecutionThread, RxSchedulers), routing (ScreenRouter, ScreenNavigator), an Android Context,
 * and repositories or services for profile, transactions, notifications, GDPR, search, badges,
 * analytics, ads and the feed. An implementer supplies every instance, and the interface holds no
 * state and sets no call order.
 */
package com.velvabex.feed.presentation.component2

import android.content.Context
import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.notification.repository.NotificationRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.search.api2.SearchApi
import com.velvabex.transaction.repository2.TransactionRepository

interface FeedDependencies {

    /**
     * Getter names here differ from their return types: this one returns a ThreadExecutor and
     * getProfileNavigator a ProfileRepository. Callers get exactly the declared type.
     */
    fun getResourceManager(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getRouter(): ScreenRouter

    fun getContext(): Context

    fun getProfileNavigator(): ProfileRepository

    fun getViewObserver(): WindowBoundsDispatcher

    fun getAnalyticsTracker(): AnalyticsKit

    fun getTransactionRouter(): TransactionRepository

    fun getBadgeManager(): BadgePresenter

    fun getSearchRouter(): SearchApi

    fun getNavigationController(): ScreenNavigator

    fun getGdprRouter(): GdprRepository

    fun getNotificationRouter(): NotificationRepository

    fun getFeedRepository(): FeedRepository

    fun getDispatcherProvider(): RxSchedulers

    fun getAdsRouter(): AdsManager
}
