/*
 * Declares eleven getters: the CoreDependencies set without ChatRepository, plus a
 * ScreenNavigator. It keeps no state.
 */
package com.velvabex.goods.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия ко всем доступным репозиториям
 * и компонентам
 *
 */
interface RouterDependencies {

    fun getSchedulers(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getProfileProvider(): ProfileRepository

    fun getObserver(): WindowBoundsDispatcher

    fun getAnalytics(): AnalyticsKit

    fun getTransactionProvider(): TransactionRepository

    /**
     * getRouter returns ScreenNavigator, while getNavigator returns ScreenRouter. These are
     * different types, so choose the getter by its return type rather than by its name.
     */
    fun getRouter(): ScreenNavigator

    fun getGoodsProvider(): GoodsDataSource

    fun getLocationProvider(): LastLocationRepository

}
