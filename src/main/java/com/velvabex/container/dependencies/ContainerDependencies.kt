/*
 * Lists what the container feature needs from its host, one getter per collaborator: executors,
 * screen routing, the Android context, profile, transaction, exchange and container repositories,
 * the container cache, a window-bounds dispatcher and analytics.
 */
package com.velvabex.container.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.repository2.ContainerRepository
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface ContainerDependencies {
    /**
     * Getter names do not follow their types: getBaseComponent returns the ThreadExecutor,
     * getCoreComponent the PostExecutionThread, and getContainerProvider the ContainerCache.
     */
    fun getBaseComponent(): ThreadExecutor
    fun getCoreComponent(): PostExecutionThread
    fun getNavigator(): ScreenRouter
    fun getContext(): Context
    fun getProfileComponent(): ProfileRepository
    fun getViewObserver(): WindowBoundsDispatcher
    fun getAnalytics(): AnalyticsKit
    fun getTransactionComponent(): TransactionRepository
    fun getExchangeComponent(): ExchangeRepository
    fun getContainerProvider(): ContainerCache
    fun getContainerComponent(): ContainerRepository
}
