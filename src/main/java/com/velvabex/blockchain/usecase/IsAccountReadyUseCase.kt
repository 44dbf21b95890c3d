/*
 * Reports the account as ready only when the own profile says it has an account and keys of types
 * NIM and DOMINIM exist for its user id, combining both into one Boolean.
 */
package com.velvabex.blockchain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.profile.repository.ProfileRepository

class IsAccountReadyUseCase(private val profileRepository: ProfileRepository,
                            private val blockchainRepository: TransactionKeyService,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * The key check runs even when hasAccount is false, and its result is then discarded by the
     * &&.
     */
    override fun buildUseCaseSingle() =
        profileRepository.getOwnProfile()
        .flatMap { checkKeysExist(it.userId).map { result -> it.hasAccount && result } }

    private fun checkKeysExist(userId: String) =
        blockchainRepository.checkKeysExist(userId, KeyType.NIM, KeyType.DOMINIM)
}
