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
 * name: baseDependencies() supplies the ThreadExecutor and baseComponent() the
 * PostExecutionThread, while containerDependencies() and containerComponent() supply the cache and
 * the repository.
 */
interface ShowDependencies {
    fun context(): Context
    fun viewObserver(): WindowBoundsDispatcher
    fun viewStateObserver(): ControllerChangeDispatcher

    fun baseDependencies(): ThreadExecutor
    fun baseComponent(): PostExecutionThread

    fun navigator(): ScreenNavigator
    fun router(): ScreenRouter
    fun analytics(): AnalyticsKit

    fun containerDependencies(): ContainerCache
    fun searchDependencies(): SearchApi
    fun transactionDependencies(): TransactionRepository
    fun profileDependencies(): ProfileRepository
    fun feedDependencies(): FeedRepository
    fun containerComponent(): ContainerRepository
}
