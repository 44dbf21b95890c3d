package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class TransactionCancel(
        private val transactionRepository: TransactionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Takes no parameters and only calls refreshBalanceAndLimits(). Completion and errors are exactly those of
     * that Completable.
     */
    override fun buildUseCaseObservable(): Completable = transactionRepository.refreshBalanceAndLimits()
}
