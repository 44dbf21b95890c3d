/*
 * Exposes the repository's getBlockedProfiles list as a parameterless use case. Its Single is
 * built fresh on each run, and the base class handles threading.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Single

class GetFollowingProfiles constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<List<Profile>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<List<Profile>> {
        // No filtering or sorting is applied; the list is emitted as returned.
        return profileRepository.getBlockedProfiles()
    }
}
