/*
 * Looks up a profile by nickname through the repository's getProfileByHandle, so Params.nickName
 * is the handle that call receives. Nothing is mapped or stored here, and the result and any error
 * come from the repository Single.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Single
import javax.inject.Inject

class GetProfileByNickName @Inject constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) : UseCase2<Profile, GetProfileByNickName.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Profile> {
        return profileRepository.getProfileByHandle(params.nickName)
    }

    class Params(val nickName: String)
}
