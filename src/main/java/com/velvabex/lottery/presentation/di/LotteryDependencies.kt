/*
 * Lists every object the lottery component expects from outside: thread executors, screen router,
 * Android context, profile, transaction, goods, location and push repositories, analytics and the
 * window bounds dispatcher.
 */
package com.velvabex.lottery.presentation.di

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.domain.PushRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface LotteryDependencies {
    fun threadExecutor(): ThreadExecutor
    /**
     * Supplies the PostExecutionThread under the name preferences.
     */
    fun preferences(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun context(): Context
    fun profileRepository(): ProfileRepository
    /**
     * Supplies the WindowBoundsDispatcher under the name eventObserver.
     */
    fun eventObserver(): WindowBoundsDispatcher
    fun analytics(): AnalyticsKit
    fun transactionRepository(): TransactionRepository
    fun goodsRepository(): GoodsDataSource
    fun locationRepository(): LastLocationRepository
    fun pushRepository(): PushRepository
}
