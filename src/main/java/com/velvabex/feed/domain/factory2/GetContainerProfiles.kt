/*
 * Exposes the show profiles of a container as a Flowable list of CosmosShowProfile by forwarding
 * the container id to FeedRepository.getContainerProfiles; the executors go only to the
 * SingleUseCase base class.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.profile.domain.model.CosmosShowProfile
import io.reactivex.Flowable

/**
 * @see [FeedRepository.getContainerProfiles]
 */
class GetContainerProfiles constructor(postExecutionThread: PostExecutionThread,
                                       threadExecutor: ThreadExecutor,
                                       private val feedRepository: FeedRepository
) : SingleUseCase<List<CosmosShowProfile>, GetContainerProfiles.Params>(threadExecutor, postExecutionThread) {

    /**
     * No mapping or filtering is applied, so each list the repository emits reaches the subscriber
     * unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Flowable<List<CosmosShowProfile>> =
            feedRepository.getContainerProfiles(params.containerId)

    class Params(val containerId: String)
}
