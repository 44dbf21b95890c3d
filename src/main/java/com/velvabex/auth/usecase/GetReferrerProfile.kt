/*
 * Looks up the stored referrer id and then loads that user's profile. A missing referrer fails the
 * chain with ProfileException.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.error.ProfileException
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Single

class GetReferrerProfile(
        private val authRepository: AuthRepository,
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Profile>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Profile> {
        // An empty id is turned into an error before any lookup happens. For example, an empty
        // string is dropped by filter, so the Maybe completes empty and switchIfEmpty emits
        // ProfileException; getProfileByUserId is then never called.
        return authRepository.getReferrerId()
                .filter { it.isNotEmpty() }
                .switchIfEmpty(Single.error(ProfileException()))
                .flatMap { referrerId -> profileRepository.getProfileByUserId(referrerId) }
    }
}
