/*
 * This is the widest contract in the package. It declares everything FeedDependencies declares,
 * plus a ScreenNavigator and a blockchain TransactionKeyService, for eleven getters in all.
 */
package com.velvabex.profile.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface FullDependencies {

    fun getActivityComponent(): ThreadExecutor

    fun getFragmentComponent(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getProfileApi(): ProfileRepository

    fun getViewObserver(): WindowBoundsDispatcher

    fun getAnalyticsTracker(): AnalyticsKit

    fun getTransactionApi(): TransactionRepository

    /**
     * This sits alongside getNavigator, which returns a ScreenRouter, so a provider must supply
     * both a ScreenRouter and a ScreenNavigator.
     */
    fun getNavigatorApi(): ScreenNavigator

    fun getFeedRepository(): FeedRepository

    /**
     * No other contract shown here requests the blockchain TransactionKeyService.
     */
    fun getBlockchainApi(): TransactionKeyService
}
