/*
 * Loads episode comments page by page and keeps the cursor between runs, so each call continues
 * where the last one stopped. The page itself is dropped once its cursor is taken, and callers
 * receive only completion or error. hasMore reports whether the stored cursor has a next page.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class LoadEpisodeComments (
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<LoadEpisodeComments.Params>(threadExecutor, postExecutionThread) {

    // Cursor of the last loaded page, used to request the next one
    private var cursor: Cursor = Cursor()

    fun hasMore(): Boolean {
        return cursor.hasNext()
    }

    override fun buildUseCaseObservable(params: Params): Completable {
        // With reset set to true, the cursor is replaced by a fresh one, so this request starts
        // again from the first page.
        if (params.reset) {
            cursor = Cursor()
        }
        return feedRepository.loadEpisodeCommentsPage(
            params.episodeId,
            params.parentId,
            cursor,
            params.limit
        )
            .map {
                // Storing the returned cursor happens as a side effect of map; ignoreElement then
                // drops the mapped Unit. On error the old cursor is kept.
                cursor = it.cursor
            }
            .ignoreElement()
    }

    class Params(
        val episodeId: String,
        val parentId: String? = null,
        val limit: Int,
        val reset: Boolean
    )
}
