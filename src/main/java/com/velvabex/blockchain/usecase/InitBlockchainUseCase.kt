package com.velvabex.blockchain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.blockchain.transaction.TransactionKeyService

class InitBlockchainUseCase(private val blockchainRepository: TransactionKeyService,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * This delegates entirely to syncTime. Completion and errors are those of the returned
     * Completable, and no profile lookup is made.
     */
    override fun buildUseCaseObservable() = blockchainRepository.syncTime()
}
