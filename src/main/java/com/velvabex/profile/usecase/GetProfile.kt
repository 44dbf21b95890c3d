/*
 * Single-shot lookup of a profile by user id, passed straight to getProfileByUserId. There is no
 * caching or state here, so each execution asks the repository again, and any error is the
 * repository Single's own.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Single
import javax.inject.Inject

class GetProfile @Inject constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) : UseCase2<Profile, GetProfile.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Profile> {
        return profileRepository.getProfileByUserId(params.userId)
    }

    class Params(val userId: String)

}
