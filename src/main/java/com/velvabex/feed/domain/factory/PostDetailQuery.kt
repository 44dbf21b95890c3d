/*
 * Loads a single Post by id: callers build params through createParams, and buildUseCaseSingle
 * passes the post id to the repository's getPost.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.feed.domain.model.post.Post
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

/**
 * Declared open, so subclasses may override buildUseCaseSingle.
 */
open class PostDetailQuery(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Post, PostDetailQuery.PostDetailParams>(threadExecutor, postExecutionThread) {

    /**
     * The private constructor means params can only be created via createParams, which currently
     * just wraps the id without checking it.
     */
    class PostDetailParams private constructor(val postId: String) {

        companion object {
            fun createParams(postId: String): PostDetailParams = PostDetailParams(postId)
        }
    }

    override fun buildUseCaseSingle(params: PostDetailParams): Single<Post> {
        return feedRepository.getPost(params.postId)
    }
}
