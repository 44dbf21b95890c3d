/*
 * Declares what a component using both the transaction and exchange repositories reads from its
 * provider, along with both executors, the router and the Android Context, but no window-bounds
 * dispatcher.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.transaction.repository2.TransactionRepository

interface ExchangeTransactionDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val context: Context

    val transactionApi: TransactionRepository

    val exchangeApi: ExchangeRepository
}
