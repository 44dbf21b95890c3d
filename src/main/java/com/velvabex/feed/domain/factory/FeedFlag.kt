/*
 * Exposes the repository's consumeShareDialogFlag as a parameterless use case whose Single yields
 * a Boolean.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

class FeedFlag(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * No mapping or caching happens here; the Boolean is whatever the repository's Single emits.
     */
    override fun buildUseCaseSingle(): Single<Boolean> {
        return feedRepository.consumeShareDialogFlag()
    }

}
