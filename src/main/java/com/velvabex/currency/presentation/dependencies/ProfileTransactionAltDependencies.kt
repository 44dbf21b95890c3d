/*
 * Same six members, names and types as ProfileTransactionDependencies: both executors, the router,
 * the profile repository, the window-bounds dispatcher and the transaction repository, so one
 * property set on a provider satisfies both.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface ProfileTransactionAltDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val profileApi: ProfileRepository

    val activityObserver: WindowBoundsDispatcher

    val transactionApi: TransactionRepository
}
