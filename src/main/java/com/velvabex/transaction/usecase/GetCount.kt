/*
 * Exposes the repository's getTax result as a parameterless use case that emits one Int.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single

class GetCount(threadExecutor: ThreadExecutor,
               postExecutionThread: PostExecutionThread,
               private val transactionRepository: TransactionRepository)
    : ParamlessUseCase<Int>(threadExecutor, postExecutionThread) {

    /**
     * Emits whatever getTax emits, with no user id passed.
     */
    override fun buildUseCaseSingle(): Single<Int> {
        // The repository Single is returned as is, so any error it signals reaches the caller with
        // no fallback value.
        return transactionRepository.getTax()
    }
}
