package com.velvabex.feed

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.velvabex.R
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velvabex.feed.data.job.workers.UpdatePostCommentsThreadWorker
import com.velvabex.feed.data.job.workers.UpdatePostWorker
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.UploadPostService
import com.velvabex.post.upload.component.PostUploadComponentProvider
import com.velvabex.start.AppStart
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Feed and posts (P6): the feed's workers, the upload service and the screens, through the app's own wiring. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun workersFailWithoutTheIdsTheyNeed() {
        AppStart.launch()
        val workManager = WorkManager.getInstance(app)
        val post = OneTimeWorkRequest.Builder(UpdatePostWorker::class.java).build()
        val thread = OneTimeWorkRequest.Builder(UpdatePostCommentsThreadWorker::class.java)
            .setInputData(Data.Builder().putString(UpdatePostCommentsThreadWorker.WORKER_POST_ID_KEY, "p").build())
            .build()
        workManager.enqueue(listOf(post, thread))
        assertEquals(WorkInfo.State.FAILED, finished(workManager, post))
        assertEquals(WorkInfo.State.FAILED, finished(workManager, thread))
    }

    @Test
    fun aPhotoUploadStoredWhileOnlineStartsTheUploadServiceWhichRunsInTheForegroundUntilCancelled() {
        AppStart.launch()
        val uploads = PostUploadComponentProvider.provideComponent().getPostUploadRepository()
        val observing = uploads.observeUploads().subscribe()
        // The first stored upload decides: a video, or a photo while offline, starts nothing.
        uploads.insertUpload(PostUpload("a-video", contentType = 0)).subscribeOn(Schedulers.io()).blockingAwait()
        settle()
        assertNull(uploadStarted())
        uploads.clearUploads().subscribeOn(Schedulers.io()).blockingAwait()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        uploads.insertUpload(PostUpload("b-photo", contentType = 1)).subscribeOn(Schedulers.io()).blockingAwait()
        settle()
        assertNull(uploadStarted())
        uploads.clearUploads().subscribeOn(Schedulers.io()).blockingAwait()

        shadowOf(connectivity).setActiveNetworkInfo(online)
        uploads.insertUpload(PostUpload("c-photo", contentType = 1)).subscribeOn(Schedulers.io()).blockingAwait()
        val started = waitFor { uploadStarted() }
        observing.dispose()
        assertEquals(UploadPostService::class.java.name, started.component!!.className)

        val controller = Robolectric.buildService(UploadPostService::class.java, started).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertTrue(service.isLastForegroundNotificationAttached)
        controller.withIntent(Intent(started).setAction("UploadPostService.ACTION_CANCEL")).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
        assertTrue(service.isForegroundStopped)
    }

    /** The next start of the upload service among the services the app started (Room starts its own). */
    private fun uploadStarted(): Intent? = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == UploadPostService::class.java.name }

    private fun settle() = repeat(20) { AppStart.idle(); Thread.sleep(25) }

    @Test
    fun episodeCommentsOpenWithTheMentionSuggestionsInTheirInputAndTimelineOpens() {
        val activity = AppStart.launch().get()
        activity.navigator.goToShowEpisodeCommentScreen("episode-1", null, 0)
        val mentions = waitFor { activity.findViewById<View>(R.id.episodeCommentMentionContainer)?.takeIf { it.isShown } }
        assertNotNull(mentions.findViewById<View>(R.id.suggestionsRecyclerView))
        assertTrue(activity.findViewById<View>(R.id.viewCreateCommentInput)!!.isShown)

        activity.navigator.goToLoginScreen()
        waitFor { activity.findViewById<View>(R.id.timelineRecyclerView)?.takeIf { it.isShown } }
    }

    private fun <T> waitFor(read: () -> T?): T {
        repeat(100) {
            AppStart.idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came")
    }

    private fun finished(workManager: WorkManager, request: OneTimeWorkRequest): WorkInfo.State =
        waitFor { workManager.getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
}
