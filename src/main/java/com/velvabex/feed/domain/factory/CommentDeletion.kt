/*
 * Deletes one comment as a use case: buildUseCaseObservable passes the two ids from the params
 * straight to the repository's deleteComment and returns its Completable unchanged.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class CommentDeletion(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<CommentDeletion.CommentDeletionParams>(threadExecutor, postExecutionThread) {

    /**
     * Both ids go through unchecked, and the temple id comes before the comment id in the
     * repository call, so swapping them at construction would target the wrong record.
     */
    class CommentDeletionParams(val templeId: String, val commentId: String)

    override fun buildUseCaseObservable(params: CommentDeletionParams): Completable {
        return feedRepository.deleteComment(params.templeId, params.commentId)
    }
}
