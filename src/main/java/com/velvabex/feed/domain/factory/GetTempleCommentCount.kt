/*
 * Reads a temple's comment count from the repository and emits it as a Single<Int>.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

class GetTempleCommentCount(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Int, GetTempleCommentCount.Params>(threadExecutor, postExecutionThread) {

    companion object {
        /**
         * Fixed limit sent with every count request; Params offers no way to override it.
         */
        const val LIMIT_DEFAULT = 1
    }

    /**
     * Only templeId is taken from Params; the limit always comes from LIMIT_DEFAULT.
     */
    override fun buildUseCaseSingle(params: Params): Single<Int> {
        return feedRepository.getTempleCommentCount(params.templeId, LIMIT_DEFAULT)
    }

    class Params(
        val templeId: String
    )
}
