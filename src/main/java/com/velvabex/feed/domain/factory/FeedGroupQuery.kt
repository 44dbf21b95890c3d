/*
 * Supplies the list of show posts as a cached use case, with buildUseCaseObservable returning the
 * repository's getShowPosts stream as is.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CachedUseCase
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Flowable

/**
 * The constructor takes the post-execution thread before the thread executor but passes them to
 * CachedUseCase in the reverse order, so positional callers must follow this class's order.
 */
class FeedGroupQuery(
    postExecutionThread: PostExecutionThread,
    threadExecutor: ThreadExecutor,
    private val feedRepository: FeedRepository
) : CachedUseCase<List<ShowPost>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Flowable<List<ShowPost>> {
        return feedRepository.getShowPosts()
    }
}
