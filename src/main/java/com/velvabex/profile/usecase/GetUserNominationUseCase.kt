/*
 * Builds a UserNomination for one profile. It loads the profile by user id, then fetches the
 * current user id to tell whether that profile is the user's own, and maps both into the result.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.UserNomination

/**
 * Use Case to obtain UserNomination for selected profile
 */
class GetUserNominationUseCase(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : UseCase2<UserNomination, GetUserNominationUseCase.NominationParams>(threadExecutor, postExecutionThread) {

    /**
     * The two repository calls run one after the other, so an error from either fails the whole
     * Single.
     */
    override fun buildUseCaseSingle(params: NominationParams) =
            profileRepository.getProfileByUserId(params.userId)
                .flatMap { profile ->
                    profileRepository.getUserId()
                            .map { profile to (it == profile.userId) }
                }
                .map { (profile, isCurrentUser) ->
                    with(profile) {
                        // isCurrentUser sets vote directly. nominatedByCurrent is true only when
                        // nominations is present, isNominatedByCurrentUser is false and the
                        // profile is not the user's own. For example, another user's profile whose
                        // isNominatedByCurrentUser is false gives true, and the user's own profile
                        // always gives false.
                        UserNomination(
                                id = userId,
                                userName = name,
                                avatar = avatarUrl,
                                nominationsForNextStatus = nominations.nominationsForNextStatus,
                                nominationsCount = nominations.inboundCount,
                                userLevel = userLevel,
                                nominatedByCurrent =  if (nominations == null) false else !nominations.isNominatedByCurrentUser && !isCurrentUser,
                                nominationStatus = nominationStatus,
                                master = isMaster,
                                vote = isCurrentUser,
                                profileType = profileType)
                    }
                }

    class NominationParams(val userId: String)
}
