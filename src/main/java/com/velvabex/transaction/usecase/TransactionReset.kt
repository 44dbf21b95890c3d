/*
 * Refreshes the system accounts through the transaction repository, with no parameters and no
 * steps of its own.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class TransactionReset(
        private val transactionRepository: TransactionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Completion and errors come straight from the repository's Completable, with no retry or
     * fallback here.
     */
    override fun buildUseCaseObservable(): Completable {
        // Only calls refreshSystemAccounts(). Compare TransactionCancel, which calls refreshBalanceAndLimits() instead.
        return transactionRepository.refreshSystemAccounts()
    }
}
