/*
 * Declares twelve getters: the CoreDependencies set without TransactionRepository, plus
 * LocationAccessFlow and AppPreferences. The interface keeps no state and sets no call order, so
 * whatever these instances share is up to the implementation.
 */
package com.velvabex.goods.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

/**
 * Описывает набор методов по обеспечению
 * доступом взаимодействия ко всем доступным репозиториям
 * и компонентам
 *
 */
interface LocationDependencies {

    fun getSchedulers(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getProfileProvider(): ProfileRepository

    fun getObserver(): WindowBoundsDispatcher

    fun getAnalytics(): AnalyticsKit

    /**
     * LocationAccessFlow here and AppPreferences below appear in no other dependency interface in
     * this package.
     */
    fun getLocationAccess(): LocationAccessFlow

    fun getStorage(): AppPreferences

    fun getGoodsProvider(): GoodsDataSource

    fun getChatProvider(): ChatRepository

    fun getLocationProvider(): LastLocationRepository

}
