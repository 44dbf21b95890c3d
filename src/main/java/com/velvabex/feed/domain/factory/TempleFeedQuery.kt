package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.domain.usecase.ParameterizedSingleUseCase
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.feed.domain.repository.FeedRepository
import h.a.u

class TempleFeedQuery(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParameterizedSingleUseCase<TempleComment, TempleFeedQuery.TempleFeedParams>(threadExecutor, postExecutionThread) {

    class TempleFeedParams(val templeId: String)

    /**
     * Returns a single TempleComment, not a list, for the temple; templeId is forwarded unchanged,
     * so empty or unknown ids reach the repository.
     */
    override fun buildUseCaseSingle(params: TempleFeedParams): u<TempleComment> {
        return feedRepository.getTempleComment(params.templeId)
    }
}
