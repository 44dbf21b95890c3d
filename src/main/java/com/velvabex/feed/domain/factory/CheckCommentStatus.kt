/*
 * Asks the repository to load temple replies under one parent at a given depth and emits its
 * Boolean result unchanged; the use case adds no logic of its own.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

class CheckCommentStatus(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Boolean, CheckCommentStatus.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Boolean> {
        return feedRepository.loadTempleReplies(params.templeId, params.parentId, params.depth)
    }

    /**
     * All three values go to loadTempleReplies as given, in the order templeId, parentId, depth.
     */
    class Params(
        val templeId: String,
        val parentId: String,
        val depth: Int
    )
}
