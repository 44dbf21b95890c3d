package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single

class GetTransactionCount(threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread,
                          private val transactionRepository: TransactionRepository)
    : ParamlessUseCase<Int>(threadExecutor, postExecutionThread) {

    /**
     * Emits whatever getDailyLimit emits. No user id is resolved here, unlike the parameterised
     * use cases.
     */
    override fun buildUseCaseSingle(): Single<Int> {
        return transactionRepository.getDailyLimit()
    }
}
