package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CachedUseCase
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.domain.repository.FeedRepository
import h.a.h_2

/**
 * Takes postExecutionThread before threadExecutor, the reverse of its superclass call; positional
 * construction must follow this order.
 */
class FeedListQuery(
    postExecutionThread: PostExecutionThread,
    threadExecutor: ThreadExecutor,
    private val feedRepository: FeedRepository
) : CachedUseCase<List<PostBase>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): h_2<List<PostBase>> {
        return feedRepository.getPosts()
    }
}
