/*
 * WorkManager job that fetches one post by the id in its input, blocking on the call, and inserts
 * it into the feed only when the insert flag is set. A missing id or any error ends in failure,
 * and a retry is never requested.
 */
package com.velvabex.feed.data.job.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvabex.base.util3.logException
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.feed.domain.repository.FeedRepository
import javax.inject.Inject

class UpdatePostWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val WORKER_POST_ID_KEY = "WORKER_POST_ID_KEY"
        const val WORKER_INSERT_TO_FEED = "WORKER_INSERT_TO_FEED"
    }

    @Inject
    lateinit var feedRepository: FeedRepository

    override fun doWork(): Result {
        feedRepository = GlobalComponentRegistry.getComponent<FeedDependencies>().feedRepository()
        return inputData.getString(WORKER_POST_ID_KEY)?.let {
            // The flag defaults to false, so input without it only fetches the post.
            updatePost(it, inputData.getBoolean(WORKER_INSERT_TO_FEED, false))
        } ?: Result.failure()
    }

    private fun updatePost(postId: String, insertToFeed: Boolean): Result {
        return try {
            // Blocking is acceptable here because a Worker runs doWork on a background thread.
            val post = feedRepository.getPost(postId)
                .blockingGet()
            if (insertToFeed) feedRepository.insertPostToFeed(post)
            Result.success()
        } catch (e: Throwable) {
            logException(e)
            Result.failure()
        }
    }
}
