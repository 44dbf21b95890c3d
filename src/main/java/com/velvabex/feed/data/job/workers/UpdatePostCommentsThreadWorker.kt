/*
 * Background WorkManager job that reads a post id and a thread id from its input. It asks the
 * repository for a comments page of that thread, passing a new Cursor and 10, and blocks until the
 * call finishes. The loaded page is discarded, so only whether the call completed decides success
 * or failure. No retry is ever requested.
 */
package com.velvabex.feed.data.job.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.util3.logException
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.feed.domain.repository.FeedRepository
import javax.inject.Inject

class UpdatePostCommentsThreadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val WORKER_POST_COMMENTS_THREAD_ID_KEY = "WORKER_POST_COMMENTS_THREAD_ID_KEY"
        const val WORKER_POST_ID_KEY = "WORKER_POST_ID_KEY"
    }

    @Inject
    lateinit var feedRepository: FeedRepository

    override fun doWork(): Result {
        // The repository is taken from the global registry here, so the field is unset until
        // doWork runs.
        feedRepository = GlobalComponentRegistry.getComponent<FeedDependencies>().feedRepository()
        // If either key is missing, the job fails before any repository call is made.
        return inputData.getString(WORKER_POST_ID_KEY)?.let { postId ->
            inputData.getString(WORKER_POST_COMMENTS_THREAD_ID_KEY)?.let { threadId ->
                loadCommentsThread(postId, threadId)
            } ?: Result.failure()
        } ?: Result.failure()
    }

    private fun loadCommentsThread(postId: String, threadId: String): Result {
        return try {
            feedRepository.getEpisodeCommentsPage(postId, threadId, Cursor(), 10)
                .blockingGet()
            Result.success()
        } catch (e: Throwable) {
            logException(e)
            Result.failure()
        }
    }
}
