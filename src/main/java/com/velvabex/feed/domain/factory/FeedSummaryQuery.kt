/*
 * Provides the post prices as a parameterless use case by delegating to the repository's
 * getPostPrices Single.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

class FeedSummaryQuery(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<PostPrices>(threadExecutor, postExecutionThread) {

    /**
     * Nothing is cached or transformed here, so each built Single carries exactly what the
     * repository returns.
     */
    override fun buildUseCaseSingle(): Single<PostPrices> {
        return feedRepository.getPostPrices()
    }
}
