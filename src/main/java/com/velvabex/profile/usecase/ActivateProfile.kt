package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class ActivateProfile constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<ActivateProfile.Params>(threadExecutor, postExecutionThread) {

    /**
     * profileId is forwarded to setSelfProfileId without checks; each execution repeats the repository
     * call, even with the same id.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.setSelfProfileId(params.profileId)
    }

    class Params(val profileId: String)

}
