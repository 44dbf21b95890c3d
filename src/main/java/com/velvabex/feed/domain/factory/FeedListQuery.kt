/*
 * Supplies the main list of posts as a cached use case, returning the repository's getPosts
 * Flowable unchanged.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CachedUseCase
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Flowable

/**
 * As with FeedGroupQuery, the post-execution thread comes first here but second in the
 * CachedUseCase call, so positional arguments must follow this order.
 */
class FeedListQuery(
    postExecutionThread: PostExecutionThread,
    threadExecutor: ThreadExecutor,
    private val feedRepository: FeedRepository
) : CachedUseCase<List<PostBase>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Flowable<List<PostBase>> {
        return feedRepository.getPosts()
    }
}
