/*
 * Wraps the repository's getOwnProfile as a use case with no parameters, handing the thread
 * executor and post-execution thread to ParamlessUseCase.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile

class GetOwnProfileUseCase(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<Profile>(threadExecutor, postExecutionThread) {

    /**
     * The repository's result is returned as is, with no mapping.
     */
    override fun buildUseCaseSingle() = profileRepository.getOwnProfile()
}
