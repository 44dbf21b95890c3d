/*
 * Fetches the court values for either a post or a show episode and emits them as a domain
 * CourtValues. Factory2.create picks the Params variant from the episode id, and
 * buildUseCaseSingle dispatches on that sealed variant to the matching repository read.
 */
package com.velvabex.court.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.court.model2.CourtValues
import com.velvabex.court.repository.CourtRepository

class GetCourtValuesUseCase(
    private var repository: CourtRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<CourtValues, GetCourtValuesUseCase.Params>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseSingle(params: Params) =
        when (params) {
            is Params.PostIdParams -> repository.getPostValues(params.postId)
            is Params.ShowEpisodeParams -> repository.getEpisodeValues(params.showId, params.episodeId)
        }

    sealed class Params {
        class PostIdParams(val postId: String) : Params()
        class ShowEpisodeParams(val showId: String, val episodeId: String) : Params()

        companion object Factory2 {
            // A missing or empty episode id means the values belong to a post
            fun create(postId: String, episodeId: String?) =
                if (episodeId.orEmpty().isEmpty()) {
                    PostIdParams(postId)
                } else {
                    // With a non-empty episode id, the first argument becomes the show id:
                    // create("s1", "e2") yields ShowEpisodeParams("s1", "e2"), while an episode id
                    // of null or "" yields PostIdParams("s1").
                    ShowEpisodeParams(postId, episodeId.orEmpty())
                }
        }
    }
}
