/*
 * Removes one comment from an episode by forwarding the episode and comment ids to the repository
 * and returning its Completable.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class DeleteEpisodeComment(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<DeleteEpisodeComment.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return feedRepository.deleteEpisodeComment(params.episodeId, params.commentId)
    }

    /**
     * Both ids are passed on unchanged, with the episode id first in the repository call.
     */
    class Params(
        val episodeId: String,
        val commentId: String
    )
}
