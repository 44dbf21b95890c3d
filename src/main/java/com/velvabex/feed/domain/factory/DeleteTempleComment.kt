/*
 * Removes a temple comment through the repository's deletePinnedComment; completion or error comes
 * straight from that Completable.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class DeleteTempleComment(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<DeleteTempleComment.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        // Uses the pinned-comment delete, which pairs with PostTempleComment creating comments
        // through createPinnedComment.
        return feedRepository.deletePinnedComment(params.templeId, params.commentId)
    }

    class Params(
        val templeId: String,
        val commentId: String
    )
}
