/*
 * Reports whether the feed tutorial has been shown, as a parameterless use case that returns the
 * repository's isFeedTutorialShown Single unchanged.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

class FeedStatusQuery(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val feedRepository: FeedRepository
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * This is the read side of the value that FeedResetAction writes, which always sets it to
     * true.
     */
    override fun buildUseCaseSingle(): Single<Boolean> {
        return feedRepository.isFeedTutorialShown()
    }
}
