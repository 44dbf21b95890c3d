/*
 * Streams the profile feed of the user whose id ProfileRepository returns, so callers pass no
 * parameters. The user id is looked up first, and only then is the feed Flowable subscribed to,
 * through flatMapPublisher.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CachedUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Flowable

/**
 * @see [FeedRepository.getProfileFeed]
 */
class GetSelectedProfileFeed constructor(postExecutionThread: PostExecutionThread,
                                                  threadExecutor: ThreadExecutor,
                                                  private val feedRepository: FeedRepository,
                                                  private val profileRepository: ProfileRepository
) : CachedUseCase<List<ShowPost>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Flowable<List<ShowPost>> = profileRepository
            .getUserId()
            .flatMapPublisher {
                // With an id of "u1" the result is exactly getProfileFeed("u1"); an error from
                // getUserId ends the stream before any feed is requested.
                feedRepository.getProfileFeed(it)
            }
}
