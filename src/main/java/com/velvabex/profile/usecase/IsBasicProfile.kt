/*
 * Answers with the self profile's isRegular() result as a paramless Boolean use case.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

/**
 * Returns true if self profile is basic
 */

class IsBasicProfile(private val profileRepository: ProfileRepository,
                     threadExecutor: ThreadExecutor,
                     postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<@JvmSuppressWildcards Boolean>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Boolean> {
        // True exactly when isRegular() is true on the loaded profile. An error from
        // getUserProfile passes through to the subscriber.
        return profileRepository.getUserProfile()
                .map { it.isRegular() }
    }
}
