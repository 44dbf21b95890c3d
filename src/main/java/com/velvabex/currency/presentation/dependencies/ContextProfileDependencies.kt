/*
 * Declares what a component reading the profile, transaction and exchange repositories needs, plus
 * both executors and the Android Context; unlike most sibling interfaces it asks for no router or
 * window-bounds dispatcher.
 */
package com.velvabex.currency.presentation.dependencies

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface ContextProfileDependencies {

    val threadExecutor: ThreadExecutor

    val postExecutionThread: PostExecutionThread

    val context: Context

    val profileApi: ProfileRepository

    val transactionApi: TransactionRepository

    val exchangeApi: ExchangeRepository
}
