/*
 * Reads the self profile together with its email through getSelfProfileWithEmail. It hands that
 * Single to the base class, which runs it on the given executors.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.ProfileWithEmail
import io.reactivex.Single

class GetProfileStats constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<ProfileWithEmail>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<ProfileWithEmail> {
        // The Single is returned as is, with no mapping and no fallback on error.
        return profileRepository.getSelfProfileWithEmail()
    }
}
