/*
 * Declares the executors, router, profile repository, window-bounds dispatcher and transaction
 * repository a component takes from its provider; the Alt and Navigator-prefixed
 * profile-transaction interfaces mirror it member for member.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface ProfileTransactionDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val profileApi: ProfileRepository

    val activityObserver: WindowBoundsDispatcher

    val transactionApi: TransactionRepository
}
