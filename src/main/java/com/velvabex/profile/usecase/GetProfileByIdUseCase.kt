/*
 * Exposes the repository's profile stream for one user id as a use case whose only parameter is
 * that id.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile

class GetProfileByIdUseCase(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : SingleUseCase<Profile, GetProfileByIdUseCase.ProfileParams>(threadExecutor, postExecutionThread) {

    /**
     * getProfileById returns a Flowable, so this use case can emit more than one Profile for the
     * same id.
     */
    override fun buildUseCaseObservable(params: ProfileParams) = profileRepository.getProfileById(params.userId)

    class ProfileParams(val userId: String)
}
