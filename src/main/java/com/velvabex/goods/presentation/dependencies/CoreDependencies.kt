/*
 * Declares eleven getters: the two executors, ScreenRouter, Context, profile repository,
 * window-bounds dispatcher, AnalyticsKit, and the transaction, goods, chat and last-location
 * repositories. It keeps no state and sets no call order. Despite the shared name, it is a
 * separate type from the base-package CoreDependencies that PhotoComponent takes from the global
 * registry.
 */
package com.velvabex.goods.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия ко всем доступным репозиториям
 * и компонентам
 *
 */
interface CoreDependencies {

    fun getSchedulers(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getProfileProvider(): ProfileRepository

    fun getObserver(): WindowBoundsDispatcher

    fun getAnalytics(): AnalyticsKit

    fun getTransactionProvider(): TransactionRepository

    fun getGoodsProvider(): GoodsDataSource

    fun getChatProvider(): ChatRepository

    fun getLocationProvider(): LastLocationRepository

}
