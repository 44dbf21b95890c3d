/*
 * Declares the provider-side values for a component that works with the transaction repository:
 * both executors, the router, the Android Context and the window-bounds dispatcher.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.transaction.repository2.TransactionRepository

interface ContextTransactionDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val context: Context

    val activityObserver: WindowBoundsDispatcher

    val transactionApi: TransactionRepository
}
