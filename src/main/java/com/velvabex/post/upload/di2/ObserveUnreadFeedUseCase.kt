/*
 * Fetches the stored uploads and the feed's post prices once each, and emits them together as a
 * single pair.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ObserveUnreadFeedUseCase(
        private val unreadFeedRepository: PostUploadRepository,
        private val feedRepository: FeedRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Pair<List<PostUpload>, PostPrices>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Pair<List<PostUpload>, PostPrices>> {
        // zipWith waits for both Singles. If either fails, the result fails and the other value is
        // discarded.
        return unreadFeedRepository.getUploads().zipWith(feedRepository.getPostPrices(), PostsWithPricesZipper)
    }

    /**
     * Stateless zipper held as an object, so no new BiFunction is allocated per call. It only
     * pairs the two values, posts first and prices second.
     */
    private object PostsWithPricesZipper : BiFunction<List<PostUpload>, PostPrices, Pair<List<PostUpload>, PostPrices>> {
        override fun apply(posts: List<PostUpload>, prices: PostPrices): Pair<List<PostUpload>, PostPrices> {
            return Pair(posts, prices)
        }
    }
}
