/*
 * Declares six getters: the two executors, ScreenRouter, WindowBoundsDispatcher, AnalyticsKit and
 * GoodsDataSource. This is exactly AnalyticsDependencies without ProfileRepository.
 */
package com.velvabex.goods.presentation.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.navigator.ScreenRouter

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия ко всем доступным репозиториям
 * и компонентам
 *
 */
interface ShopDependencies {

    fun getSchedulers(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getObserver(): WindowBoundsDispatcher

    fun getAnalytics(): AnalyticsKit

    fun getGoodsProvider(): GoodsDataSource

}
