/*
 * Fetches one page of episode comments as a Single of Page<PostComment>. Unlike
 * LoadEpisodeComments, it keeps no cursor between runs, so the caller supplies the cursor and the
 * page value on every call.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.PostComment
import io.reactivex.Single

open class GetEpisodeCommentsPage(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Page<PostComment>, GetEpisodeCommentsPage.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Page<PostComment>> {
        return feedRepository.getEpisodeCommentsPage(
            params.episodeId,
            params.parentId,
            params.cursor,
            params.page
        )
    }

    /**
     * parentId is non-null here, while LoadEpisodeComments accepts a null parent; all four values
     * reach the repository unchanged.
     */
    class Params(
        val episodeId: String,
        val parentId: String,
        val cursor: Cursor,
        val page: Int
    )
}
