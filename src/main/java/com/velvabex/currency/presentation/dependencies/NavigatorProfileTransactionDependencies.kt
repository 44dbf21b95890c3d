/*
 * Declares the executors, router, window-bounds dispatcher and profile and transaction
 * repositories a component reads from its provider. ProfileTransactionDependencies and
 * ProfileTransactionAltDependencies declare the identical six members, so one provider can
 * implement all three.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface NavigatorProfileTransactionDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val profileApi: ProfileRepository

    val activityObserver: WindowBoundsDispatcher

    val transactionApi: TransactionRepository
}
