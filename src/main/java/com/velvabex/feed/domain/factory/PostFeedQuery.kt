/*
 * Fetches the comments of one post, with buildUseCaseObservable passing the post id to
 * getPostComments.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.feed.domain.model.PostComment
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Flowable

open class PostFeedQuery(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<List<PostComment>, PostFeedQuery.PostFeedParams>(threadExecutor, postExecutionThread) {

    class PostFeedParams(val postId: String)

    /**
     * The result is a Flowable of a whole List of PostComment rather than of single comments, so
     * an empty list stands for a post without comments.
     */
    override fun buildUseCaseObservable(params: PostFeedParams): Flowable<List<PostComment>> {
        return feedRepository.getPostComments(params.postId)
    }
}
