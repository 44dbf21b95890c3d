/*
 * Resolves the current user's id, then asks the key service whether keys of types NIM and DOMINIM
 * exist for it, and emits that Boolean as the use case's single result.
 */
package com.velvabex.blockchain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.profile.repository.ProfileRepository

class CheckAccountKeysUseCase(private val profileRepository: ProfileRepository,
                              private val blockchainRepository: TransactionKeyService,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * The key check runs only after the id lookup succeeds, and a lookup error ends the Single
     * unchanged.
     */
    override fun buildUseCaseSingle() =
        profileRepository.getUserId()
            .flatMap { blockchainRepository.checkKeysExist(it, KeyType.NIM, KeyType.DOMINIM) }
}
