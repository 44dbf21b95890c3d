package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class DeleteProfile constructor(
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<DeleteProfile.Params>(threadExecutor, postExecutionThread) {

    /**
     * The id is forwarded without checks; an empty id still reaches unblockUser (the user off the
     * block list, DELETE users/block), and its failure surfaces as the Completable's error.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.unblockUser(params.userId)
    }

    class Params(val userId: String)
}
