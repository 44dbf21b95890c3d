/*
 * Fetches a single PostBase2 for a show placed around a given episode by forwarding the show id,
 * episode id and position to FeedRepository.getShowFromEpisode. It returns a Single through
 * UseCase2, so one result or one error ends each run, and the class is open so it can be
 * subclassed.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.post.PostBase2
import io.reactivex.Single

/**
 * @see [FeedRepository.getShowFromEpisode]
 */
open class GetEpisode constructor(private val feedRepository: FeedRepository,
                                  threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread
) : UseCase2<PostBase2, GetEpisode.Params>(threadExecutor, postExecutionThread) {

    /**
     * All three Params values are passed through unchanged; nothing is validated here.
     */
    override fun buildUseCaseSingle(params: Params): Single<PostBase2> =
            feedRepository.getShowFromEpisode(params.showId, params.episodeId, params.position)

    /**
     * position defaults to PAGE_SIZE, which is 10, so leaving it out passes 10 to getShowFromEpisode, not
     * 0.
     */
    class Params(val showId: String,
                 val episodeId: String,
                 val position: Int = PAGE_SIZE)

    companion object {

        private const val PAGE_SIZE = 10
    }
}
