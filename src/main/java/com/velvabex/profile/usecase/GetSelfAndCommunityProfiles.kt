/*
 * Emits a single list made of the self profile followed by the community account profiles, once
 * both repository calls have emitted.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetSelfAndCommunityProfiles(private val profileRepository: ProfileRepository,
                                  threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<List<Profile>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<List<Profile>> {
        return Single.zip(
                profileRepository.getUserProfile(),
                profileRepository.getCommunityAccounts(),
                BiFunction { selfProfile, communityList ->
                    val list = mutableListOf<Profile>()
                    // Self is always at index 0 and community accounts follow in repository order.
                    // No duplicates are removed, so a community list of 2 gives 3 entries.
                    list.add(selfProfile)
                    list.addAll(communityList)
                    list
                })
    }
}
