package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UpdateProfileAvatar2 constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<UpdateProfileAvatar2.Params>(threadExecutor, postExecutionThread) {

    /**
     * avatarUrl is stored on the local self profile as is (setAvatarUrl); it is not parsed or validated
     * here, so malformed or empty values reach the repository.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.setAvatarUrl(params.avatarUrl)
    }

    class Params(val avatarUrl: String)

}
