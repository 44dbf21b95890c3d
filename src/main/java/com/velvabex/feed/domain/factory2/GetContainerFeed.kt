/*
 * Exposes a container's posts as a Flowable list of ShowPost by forwarding the container id to
 * FeedRepository.getContainerFeed; the executors go only to the SingleUseCase base class.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.post.ShowPost
import io.reactivex.Flowable

/**
 * @see [FeedRepository.getContainerFeed]
 */
class GetContainerFeed constructor(postExecutionThread: PostExecutionThread,
                                   threadExecutor: ThreadExecutor,
                                   private val feedRepository: FeedRepository
) : SingleUseCase<List<ShowPost>, GetContainerFeed.Params>(threadExecutor, postExecutionThread) {

    /**
     * No mapping or filtering is applied, so each list the repository emits reaches the subscriber
     * as is.
     */
    override fun buildUseCaseObservable(params: Params): Flowable<List<ShowPost>> =
            feedRepository.getContainerFeed(params.containerId)

    class Params(val containerId: String)
}
