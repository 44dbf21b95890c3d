/*
 * Lists what the participants component expects from outside: the lottery dependencies minus the
 * context and the transaction, location and push repositories.
 */
package com.velvabex.lottery.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface ParticipantsDependencies {
    fun threadExecutor(): ThreadExecutor
    /**
     * Supplies the PostExecutionThread under the name preferences.
     */
    fun preferences(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun profileRepository(): ProfileRepository
    fun eventObserver(): WindowBoundsDispatcher
    fun analytics(): AnalyticsKit
    fun goodsRepository(): GoodsDataSource
}
