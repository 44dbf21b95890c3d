package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.domain.usecase.ParameterizedSingleUseCase
import com.velvabex.feed.domain.model.post.PostDetail
import com.velvabex.feed.domain.repository.FeedRepository
import h.a.u

/**
 * Open, so subclasses can override buildUseCaseSingle.
 */
open class PostDetailQuery(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParameterizedSingleUseCase<PostDetail, PostDetailQuery.PostDetailParams>(threadExecutor, postExecutionThread) {

    /**
     * The constructor is private, so createParams is the only way to build params; it forwards
     * postId without checks.
     */
    class PostDetailParams private constructor(val postId: String) {

        companion object {
            fun createParams(postId: String): PostDetailParams = PostDetailParams(postId)
        }
    }

    override fun buildUseCaseSingle(params: PostDetailParams): u<PostDetail> {
        return feedRepository.getPost(params.postId)
    }
}
