/*
 * Exposes the repository's observeReferralBankAmount stream as a parameterless observable use case
 * that emits Int values.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.profile.repository.ProfileRepository

/**
 * Use Case to observe the unread count
 */
class GetUnreadCountUseCase(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : NoParamObservableUseCase<Int>(threadExecutor, postExecutionThread) {

    /**
     * Each value from the repository's stream is passed straight through, with no filtering or
     * mapping.
     */
    override fun buildUseCaseObservable() =
            profileRepository.observeReferralBankAmount()
}
