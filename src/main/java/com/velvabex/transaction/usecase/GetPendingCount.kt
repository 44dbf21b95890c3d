/*
 * Exposes the repository's getSubscriptionsLimit result as a parameterless use case that emits one
 * Int, without resolving a user first.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single

class GetPendingCount(threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread,
                      private val transactionRepository: TransactionRepository)
    : ParamlessUseCase<Int>(threadExecutor, postExecutionThread) {

    /**
     * Emits whatever getSubscriptionsLimit emits, with no parameters and no user id.
     */
    override fun buildUseCaseSingle(): Single<Int> {
        // The Single is returned as is; any error it signals reaches the caller with no fallback
        // value.
        return transactionRepository.getSubscriptionsLimit()
    }
}
