/*
 * Loads the pinned comment of a temple, with buildUseCaseSingle passing the temple id from the
 * params to the repository's getPinnedComment.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Single

class TempleFeedQuery(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<TempleComment, TempleFeedQuery.TempleFeedParams>(threadExecutor, postExecutionThread) {

    class TempleFeedParams(val templeId: String)

    /**
     * The Single carries one TempleComment, not a list, so how a temple without a pinned comment
     * is reported is left to the repository.
     */
    override fun buildUseCaseSingle(params: TempleFeedParams): Single<TempleComment> {
        return feedRepository.getPinnedComment(params.templeId)
    }
}
