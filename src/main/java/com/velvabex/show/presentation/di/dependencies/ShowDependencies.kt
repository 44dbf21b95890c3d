package com.velvabex.show.presentation.di.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.repository2.ContainerRepository
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.search.api2.SearchApi
import com.velvabex.transaction.repository2.TransactionRepository

/**
 * Everything the show screens take from the host. Bind each method by its return type, not its
 * name: getBaseDependencies() supplies the ThreadExecutor and getBaseComponent() the
 * PostExecutionThread, getNavigator() the ScreenRouter and getRouter() the ScreenNavigator, while
 * getContainerDependencies() and getContainerComponent() supply the cache and the repository.
 */
interface ShowDependencies {
    fun getContext(): Context
    fun getViewObserver(): WindowBoundsDispatcher
    fun getViewStateObserver(): ControllerChangeDispatcher

    fun getBaseDependencies(): ThreadExecutor
    fun getBaseComponent(): PostExecutionThread

    fun getNavigator(): ScreenRouter
    fun getRouter(): ScreenNavigator
    fun getAnalytics(): AnalyticsKit

    fun getContainerDependencies(): ContainerCache
    fun getSearchDependencies(): SearchApi
    fun getTransactionDependencies(): TransactionRepository
    fun getProfileDependencies(): ProfileRepository
    fun getFeedDependencies(): FeedRepository
    fun getContainerComponent(): ContainerRepository
}
