/*
 * Fetches episodes by id: buildUseCaseObservable hands the episode id from the params to
 * getEpisodeById and returns that Flowable as the use case's stream.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.feed.domain.model.show.Episode
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Flowable

class EpisodeShowsQuery(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val feedRepository: FeedRepository
) : SingleUseCase<List<Episode>, EpisodeShowsQuery.EpisodeParams>(threadExecutor, postExecutionThread) {

    class EpisodeParams(val episodeId: String)

    /**
     * Although the lookup takes a single id, the stream's element type is a List of Episode, so
     * callers receive a list and must handle it being empty.
     */
    override fun buildUseCaseObservable(params: EpisodeParams): Flowable<List<Episode>> {
        return feedRepository.getEpisodeById(params.episodeId)
    }
}
