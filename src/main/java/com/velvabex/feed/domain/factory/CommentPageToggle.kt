/*
 * Wraps the repository's feed loading as a use case: buildUseCaseObservable forwards the params to
 * loadFeed, while hasMoreFeed queries the repository directly, so it reflects whatever state
 * earlier loads left there.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class CommentPageToggle(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<CommentPageToggle.CommentPageParams>(threadExecutor, postExecutionThread) {

    /**
     * When pageSize is omitted it defaults to 20, so CommentPageParams(true) loads with isEnabled
     * true and a page size of 20.
     */
    class CommentPageParams(val isEnabled: Boolean, val pageSize: Int = 20)

    override fun buildUseCaseObservable(params: CommentPageParams): Completable {
        return feedRepository.loadFeed(params.isEnabled, params.pageSize)
    }

    /**
     * Runs synchronously on the caller's thread, not through the executors passed to the base
     * class.
     */
    fun hasMoreFeed(): Boolean {
        return feedRepository.hasMoreFeed()
    }

    companion object
}
