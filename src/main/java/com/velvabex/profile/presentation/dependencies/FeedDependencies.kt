/*
 * Declares what a feed-related component needs from outside. It repeats the executor, thread,
 * router, profile repository and window-bounds getters of BaseDependencies, and adds an Android
 * Context, the analytics tracker, the transaction repository and the feed repository. It extends
 * no other interface, so an implementation must supply all nine getters itself.
 */
package com.velvabex.profile.presentation.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface FeedDependencies {

    fun getActivityComponent(): ThreadExecutor

    fun getFragmentComponent(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getProfileApi(): ProfileRepository

    fun getViewObserver(): WindowBoundsDispatcher

    fun getAnalyticsTracker(): AnalyticsKit

    fun getTransactionApi(): TransactionRepository

    /**
     * MinimalFeedDependencies keeps this getter but drops the context, profile, analytics and
     * transaction getters.
     */
    fun getFeedRepository(): FeedRepository
}
