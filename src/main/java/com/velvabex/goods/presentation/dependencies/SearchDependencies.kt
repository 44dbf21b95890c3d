/*
 * Declares nine getters: the five of BaseDependencies plus AnalyticsKit, SearchApi,
 * GoodsDataSource and ChatRepository. It offers no Context and keeps no state.
 */
package com.velvabex.goods.presentation.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.search.api2.SearchApi

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия ко всем доступным репозиториям
 * и компонентам
 *
 */
interface SearchDependencies {

    fun getSchedulers(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getAnalytics(): AnalyticsKit

    fun getProfileProvider(): ProfileRepository

    fun getObserver(): WindowBoundsDispatcher

    /**
     * Among the interfaces in this package, only this one supplies SearchApi.
     */
    fun getSearchProvider(): SearchApi

    fun getGoodsProvider(): GoodsDataSource

    fun getChatProvider(): ChatRepository

}
