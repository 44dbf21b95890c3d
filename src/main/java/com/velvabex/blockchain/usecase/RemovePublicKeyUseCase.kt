package com.velvabex.blockchain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.profile.repository.ProfileRepository

class RemovePublicKeyUseCase(
    private val profileRepository: ProfileRepository,
    private val blockchainRepository: TransactionKeyService,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * The self id is resolved first. If that lookup fails, verifyPublicKey is never called and the
     * error propagates.
     */
    override fun buildUseCaseObservable() =
        profileRepository.getUserId()
            .flatMapCompletable { blockchainRepository.verifyPublicKey(it) }
}
