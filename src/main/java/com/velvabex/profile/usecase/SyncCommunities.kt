/*
 * Wraps the repository's referral-info clearing as a parameterless Completable use case.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class SyncCommunities(private val profileRepository: ProfileRepository,
                      threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread)
    : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        // Completes once clearReferralInfo completes. No syncSelf step follows here, unlike in
        // ConnectCommunitySession.
        return profileRepository.clearReferralInfo()
    }
}
