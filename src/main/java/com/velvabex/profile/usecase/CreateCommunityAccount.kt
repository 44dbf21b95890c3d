package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.CommunityAccountEditModel
import io.reactivex.Completable

class CreateCommunityAccount constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<CreateCommunityAccount.Params>(threadExecutor, postExecutionThread) {

    /**
     * The whole edit model goes to updateCommunityAccount in one call; no field is validated here, so the
     * repository's Completable alone decides success or error.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.updateCommunityAccount(params.createCommunityAccount)
    }

    class Params(val createCommunityAccount: CommunityAccountEditModel)

}
