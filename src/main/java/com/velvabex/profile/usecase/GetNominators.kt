package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable
import javax.inject.Inject

class GetNominators @Inject constructor(private val profileRepository: ProfileRepository,
                                        threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread) : UseCase<GetNominators.Params>(threadExecutor, postExecutionThread) {

    /**
     * Emits no data; it completes or fails when the repository's blockUser (the user onto the block
     * list, POST users/block) for params.userId does.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.blockUser(params.userId)
    }

    class Params(val userId: String)

}
