/*
 * Sends a pre-court request about one claim and completes without a value. The claimId fills the
 * reviewId position of the repository's submitJudgment. This use case adds nothing to the
 * PreCourtRequest, unlike claim submissions, which get court values written in.
 */
package com.velvabex.court.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.repository.CourtRepository
import io.reactivex.Completable

class SubmitPreClaimUseCase(
    private val repository: CourtRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SubmitPreClaimUseCase.PreClaimParams>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(params: PreClaimParams): Completable =
        repository.submitJudgment(params.claimId, params.preClaimRequest)

    class PreClaimParams(val claimId: String, val preClaimRequest: PreCourtRequest)
}
