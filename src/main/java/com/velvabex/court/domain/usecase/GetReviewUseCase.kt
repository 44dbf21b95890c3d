/*
 * Loads one review through the court repository and the user's own profile, and emits both as a
 * ReviewWithProfile. zipWith waits for both Singles, so a failure in either one fails the whole
 * result and no pairing is emitted.
 */
package com.velvabex.court.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.court.model2.ReviewWithProfile
import com.velvabex.court.repository.CourtRepository
import com.velvabex.profile.repository.ProfileRepository

class GetReviewUseCase(
    private val courtRepository: CourtRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<ReviewWithProfile, GetReviewUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params) =
        courtRepository.getReview(params.reviewId)
            .zipWith(profileRepository.getOwnProfile(), ReviewDetailsCombiner)

    class Params(val reviewId: String)
}
