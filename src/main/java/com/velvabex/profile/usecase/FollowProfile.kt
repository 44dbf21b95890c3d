package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class FollowProfile constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<FollowProfile.Params>(threadExecutor, postExecutionThread) {

    /**
     * Each execution issues a fresh claimGenuine call; nothing here guards against following twice
     * or against passing the own id.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.claimGenuine(params.userId)
    }

    class Params(val userId: String)

}
