/*
 * Loads one page of a user's posts through FeedRepository as a Completable, keyed by profileId,
 * with an enabled flag and a page size that defaults to 20; the executors go only to the UseCase
 * base class.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

/**
 * @see [FeedRepository.loadUserPosts]
 */
class FollowProfile constructor(private val feedRepository: FeedRepository,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread
) : UseCase<FollowProfile.Params>(threadExecutor, postExecutionThread) {

    /**
     * Reads the follow state from the repository directly, outside the Completable built by
     * buildUseCaseObservable.
     */
    fun hasMoreUserPosts(userId: String) = feedRepository.hasMoreUserPosts(userId)

    /**
     * profileId is passed as the user id argument of loadUserPosts, and enabled and pageSize go
     * through unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Completable =
            feedRepository.loadUserPosts(params.profileId, params.enabled, params.pageSize)

    /**
     * A caller that omits pageSize gets PAGE_SIZE, so each load asks for 20 posts.
     */
    class Params(val profileId: String,
                 val enabled: Boolean,
                 val pageSize: Int = PAGE_SIZE)

    companion object {

        private const val PAGE_SIZE = 20
    }
}
