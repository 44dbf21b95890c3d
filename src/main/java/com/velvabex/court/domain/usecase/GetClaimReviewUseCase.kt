/*
 * Loads one claim through the court repository and the user's own profile through the profile
 * repository, and emits them together as a ClaimWithProfile. zipWith subscribes to both Singles
 * and emits only after both succeed. If either fails, the combined Single fails and nothing is
 * paired.
 */
package com.velvabex.court.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.court.model2.ClaimWithProfile
import com.velvabex.court.repository.CourtRepository
import com.velvabex.profile.repository.ProfileRepository

class GetClaimReviewUseCase(
    private val courtRepository: CourtRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<ClaimWithProfile, GetClaimReviewUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params) =
        courtRepository.getClaim(params.claimId)
            .zipWith(profileRepository.getOwnProfile(), ClaimDetailsCombiner)

    class Params(val claimId: String)
}
