/*
 * Returns the repository's Flowable of comment lists for one temple, so each emission is a whole
 * list rather than a single comment.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.TempleComment
import io.reactivex.Flowable

open class GetTempleFeedItems(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<List<TempleComment>, GetTempleFeedItems.Params>(threadExecutor,  postExecutionThread){

    override fun buildUseCaseObservable(params: Params): Flowable<List<TempleComment>> =
        feedRepository.getTempleComments(templeId = params.templeId)

    /**
     * Only the temple id is needed; it is passed on as the named templeId argument.
     */
    class Params(val templeId: String)
}
