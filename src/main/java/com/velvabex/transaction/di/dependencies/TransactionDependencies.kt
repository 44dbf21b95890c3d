/*
 * Lists the provision methods a dependent Dagger component can draw from. It covers context,
 * navigation, threading helpers, analytics, profile and wallet APIs, and the repository2
 * TransactionRepository. A component that extends this interface must be able to supply each
 * return type.
 */
package com.velvabex.transaction.di.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import com.velvabex.wallet.api.WalletApi

interface TransactionDependencies {
    fun context(): Context

    fun navigator(): ScreenRouter
    fun executorProvider(): PostExecutionThread
    fun schedulerProvider(): ThreadExecutor
    fun analyticsKit(): AnalyticsKit
    fun profileApi(): ProfileRepository
    fun walletApi(): WalletApi
    /**
     * Returns the repository whose calls all return RxJava Single or Completable.
     */
    fun transactionRepository2(): TransactionRepository
    fun executorsUtils(): RxSchedulers
}
