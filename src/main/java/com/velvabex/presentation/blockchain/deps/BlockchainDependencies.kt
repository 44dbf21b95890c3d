/*
 * Declares the accessors a blockchain presentation component exposes: profile, auth and push
 * repositories, a transaction key service, a screen router, a window-bounds dispatcher, the splash
 * presenter, analytics and two executors.
 */
package com.velvabex.presentation.blockchain.deps

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.domain.PushRepository
import com.velvabex.splash.SplashPresenter

interface BlockchainDependencies {


    fun getProfileComponent(): ProfileRepository

    fun getAuthComponent(): AuthRepository

    fun getBlockchainComponent(): TransactionKeyService

    fun getNavigator(): ScreenRouter

    fun getPushComponent(): PushRepository

    /**
     * Go by return type, not name: this yields a PostExecutionThread, and getRouter yields a
     * ThreadExecutor.
     */
    fun getPreferences(): PostExecutionThread

    fun getObserver(): WindowBoundsDispatcher

    fun getSplashComponent(): SplashPresenter

    fun getAnalytics(): AnalyticsKit

    fun getRouter(): ThreadExecutor
}
