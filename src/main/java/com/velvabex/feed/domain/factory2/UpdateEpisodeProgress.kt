/*
 * Forwards a show id, episode id and position to FeedRepository.deleteEpisodeFromShow and returns
 * its Completable unchanged; no check or transform happens here, so any rule on the position value
 * is left to the repository.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

/**
 * @see [FeedRepository.deleteEpisodeFromShow]
 */
class UpdateEpisodeProgress constructor(private val feedRepository: FeedRepository,
                                        threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread
) : UseCase<UpdateEpisodeProgress.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable =
            feedRepository.deleteEpisodeFromShow(params.showId, params.episodeId, params.position)

    /**
     * All three fields are required, and position has no default.
     */
    class Params(val showId: String,
                 val episodeId: String,
                 val position: Int)
}
