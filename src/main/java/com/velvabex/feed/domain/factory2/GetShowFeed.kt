/*
 * Looks up one show by id through FeedRepository.getShowById and returns it as a Flowable of a
 * single ShowPost rather than a list.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.post.ShowPost
import io.reactivex.Flowable

/**
 * @see [FeedRepository.getShowById]
 */
class GetShowFeed constructor(private val feedRepository: FeedRepository,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread
) : SingleUseCase<ShowPost, GetShowFeed.Params>(threadExecutor, postExecutionThread) {

    /**
     * The show id is passed through unchanged, and emitted values reach the subscriber without
     * mapping.
     */
    override fun buildUseCaseObservable(params: Params): Flowable<ShowPost> =
            feedRepository.getShowById(params.showId)

    class Params(val showId: String)
}
