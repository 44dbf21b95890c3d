package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Single

class GetProfileList constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<List<Profile>>(threadExecutor, postExecutionThread) {

    /**
     * No filtering or sorting is applied; the list from getCommunityAccounts is returned exactly as the
     * repository emits it.
     */
    override fun buildUseCaseSingle(): Single<List<Profile>> {
        return profileRepository.getCommunityAccounts()
    }

}
