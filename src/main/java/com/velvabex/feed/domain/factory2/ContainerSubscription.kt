/*
 * Loads one page of a container's posts through FeedRepository as a Completable, passing the
 * container id, the enabled flag and a page size that defaults to 20; the executors are only
 * handed to the UseCase base class. hasMoreContainerPosts asks the repository directly and
 * synchronously, outside any Completable, so a caller can check for further pages before running
 * another load.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

/**
 * @see [FeedRepository.loadContainerPosts]
 */
class ContainerSubscription constructor(private val feedRepository: FeedRepository,
                                        threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread
) : UseCase<ContainerSubscription.Params>(threadExecutor, postExecutionThread) {

    fun hasMoreContainerPosts(containerId: String) = feedRepository.hasMoreContainerPosts(containerId)

    override fun buildUseCaseObservable(params: Params): Completable =
            feedRepository.loadContainerPosts(params.containerId, params.enabled, params.pageSize)

    class Params(val containerId: String,
                 val enabled: Boolean,
                 val pageSize: Int = PAGE_SIZE)

    companion object {

        private const val PAGE_SIZE = 20
    }
}
