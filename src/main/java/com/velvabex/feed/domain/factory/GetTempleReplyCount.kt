/*
 * Loads a batch of temple comments under an optional parent and emits the repository's Int result.
 * hasMoreTempleComments reports the repository's paging state, so callers can decide whether to
 * run the use case again.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

class GetTempleReplyCount(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Int, GetTempleReplyCount.Params>(threadExecutor, postExecutionThread) {

    fun hasMoreTempleComments(templeId: String) = feedRepository.hasMoreTempleComments(templeId)

    override fun buildUseCaseSingle(params: Params): Single<Int> {
        // This class holds no cursor of its own; reset and limit go to the repository unchanged.
        return feedRepository.loadTempleComments(params.templeId, params.parentId, params.reset, params.limit)
    }

    class Params(
        val templeId: String,
        val parentId: String?,
        val reset: Boolean,
        val limit: Int
    )
}
