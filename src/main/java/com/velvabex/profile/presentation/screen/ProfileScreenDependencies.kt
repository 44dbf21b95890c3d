/*
 * Declares what the profile screen's component needs from outside: the executor, thread, router
 * and window-bounds getters, a Context, the profile and transaction repositories, the analytics
 * tracker and AppPreferences.
 */
package com.velvabex.profile.presentation.screen

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

/**
 * It shares eight getters with FeedDependencies but has getExtraDependencies in place of a
 * FeedRepository getter, so neither contract can stand in for the other.
 */
interface ProfileScreenDependencies {

    fun getActivityComponent(): ThreadExecutor

    fun getFragmentComponent(): PostExecutionThread

    fun getNavigator(): ScreenRouter

    fun getContext(): Context

    fun getProfileApi(): ProfileRepository

    fun getViewObserver(): WindowBoundsDispatcher

    fun getAnalyticsTracker(): AnalyticsKit

    fun getTransactionApi(): TransactionRepository

    fun getExtraDependencies(): AppPreferences
}
