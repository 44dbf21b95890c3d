/*
 * Emits the self profile paired with the referral code string by zipping the two repository calls.
 * The Pair is emitted only once both have succeeded.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetProfileWithRefCode(private val profileRepository: ProfileRepository,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<Pair<Profile, String>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Pair<Profile, String>> {
        // Only the code field of the referral result is kept. An error from either source fails
        // the pair.
        return Single.zip(
                profileRepository.getUserProfile(),
                profileRepository.getReferralCode()
                        .map { it.code },
                BiFunction { self, refCode -> Pair(self, refCode) }
        )
    }
}
