/*
 * Submits a content claim about either a post or a show episode and completes with no value.
 * Factory2.create chooses the variant from the episode id. buildUseCaseObservable then sends that
 * variant to the matching repository call, together with the court values to store in the request.
 * Both variants carry the same ClaimRequest and CourtValues, and only the target ids differ.
 */
package com.velvabex.court.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.model2.CourtValues
import com.velvabex.court.repository.CourtRepository

class SubmitClaimUseCase(
    private var repository: CourtRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SubmitClaimUseCase.ClaimParams>(threadExecutor, postExecutionThread) {
    /**
     * Post claims go through submitPostClaim and episode claims through submitShowEpisodeClaim. Both overwrite
     * the request's values with courtValues before sending.
     */
    override fun buildUseCaseObservable(params: ClaimParams) =
        when (params) {
            is ClaimParams.PostClaimParams -> repository.submitPostClaim(params.postId, params.claimRequest, params.courtValues)
            is ClaimParams.ShowEpisodeClaimParams -> repository.submitShowEpisodeClaim(params.showId, params.episodeId, params.claimRequest, params.courtValues)
        }

    sealed class ClaimParams {
        class PostClaimParams(val postId: String, val claimRequest: ClaimRequest, val courtValues: CourtValues) : ClaimParams()
        class ShowEpisodeClaimParams(val showId: String, val episodeId: String, val claimRequest: ClaimRequest, val courtValues: CourtValues) : ClaimParams()

        companion object Factory2 {
            // A missing or empty episode id means the claim is about a post
            fun create(postId: String, episodeId: String?, claimRequest: ClaimRequest, courtValues: CourtValues) =
                if (episodeId.orEmpty().isEmpty()) {
                    PostClaimParams(postId, claimRequest, courtValues)
                } else {
                    // The first argument is used as the show id here: create("s1", "e2", req,
                    // values) yields ShowEpisodeClaimParams("s1", "e2", ...), while an episode id
                    // of null or "" yields PostClaimParams("s1", ...).
                    ShowEpisodeClaimParams(postId, episodeId.orEmpty(), claimRequest, courtValues)
                }
        }
    }
}
