package com.velvabex.feed

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.google.gson.JsonObject
import com.velvabex.controlcenter.presentation.view.ControlCenterView
import com.velvabex.court.presentation.view.CourtActivity
import com.velvabex.navigation.presentation.view.screens.main.MainActivity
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
import com.velvabex.show.presentation.dialog.ShareShowDialog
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
import org.robolectric.shadows.ShadowDialog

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
        // The first stored upload decides: one not queued, or a queued one while offline, starts nothing.
        uploads.insertUpload(PostUpload("a-video", contentType = 0)).subscribeOn(Schedulers.io()).blockingAwait()
        settle()
        assertNull(uploadStarted())
        uploads.clearUploads().subscribeOn(Schedulers.io()).blockingAwait()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        uploads.insertUpload(PostUpload("b-photo", contentType = 1, uploadState = 1)).subscribeOn(Schedulers.io()).blockingAwait()
        settle()
        assertNull(uploadStarted())
        uploads.clearUploads().subscribeOn(Schedulers.io()).blockingAwait()

        shadowOf(connectivity).setActiveNetworkInfo(online)
        uploads.insertUpload(PostUpload("c-photo", contentType = 1, uploadState = 1)).subscribeOn(Schedulers.io()).blockingAwait()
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

    @Test
    fun theUploadServicePublishesASignedInUsersStoredPostAndStopsAndThePostWorkerRefreshesIt() {
        val activity = AppStart.signIn("poster").get()
        val uploads = PostUploadComponentProvider.provideComponent().getPostUploadRepository()
        uploads.insertUpload(PostUpload("post-1", contentType = 2, text = "my first post")).subscribeOn(Schedulers.io()).blockingAwait()
        val service = shadowOf(Robolectric.buildService(UploadPostService::class.java).create().get())
        waitFor { service.isStoppedBySelf.takeIf { it } }
        val prefs = activity.getSharedPreferences("VELVABEX_PREF", 0)
        val posts = Writer(prefs.getString("nim_pref_key_token_digits", null)!!)
            .call("GET", "api/v3.0/users/${prefs.getString("self_profile_id", null)}/posts", null).getAsJsonArray("posts")
        assertEquals("post-1", posts[0].asJsonObject.get("id").asString)
        assertTrue(uploads.getUploads().subscribeOn(Schedulers.io()).blockingGet().isEmpty())

        // The post worker refreshes a served post into the feed; a post the server doesn't have fails it.
        val workManager = WorkManager.getInstance(app)
        val update = { postId: String ->
            OneTimeWorkRequest.Builder(UpdatePostWorker::class.java).setInputData(Data.Builder()
                .putString(UpdatePostWorker.WORKER_POST_ID_KEY, postId).putBoolean(UpdatePostWorker.WORKER_INSERT_TO_FEED, true).build()).build()
        }
        val served = update("post-1")
        val missing = update("no-such-post")
        workManager.enqueue(listOf(served, missing))
        assertEquals(WorkInfo.State.SUCCEEDED, finished(workManager, served))
        assertEquals(WorkInfo.State.FAILED, finished(workManager, missing))
    }

    /** The next start of the upload service among the services the app started (Room starts its own). */
    private fun uploadStarted(): Intent? = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == UploadPostService::class.java.name }

    private fun settle() = repeat(20) { AppStart.idle(); Thread.sleep(25) }

    @Test
    fun aSignedInUserMentionsAServedUserInACommentOnAnEpisodeAndSeesItServed() {
        Writer("12015550777", "writer")
        val activity = signedIn("reader")
        activity.navigator.goToShowEpisodeCommentScreen("episode-1", null, 0)
        val input = waitFor { activity.findViewById<EditText>(R.id.viewCreateCommentInput)?.takeIf { it.isShown } }
        // "@wri" asks the search for mentions; the served profile is offered and picked.
        input.requestFocus()
        input.append("@wri")
        val suggestions = activity.findViewById<RecyclerView>(R.id.suggestionsRecyclerView)!!
        waitFor { suggestions.takeIf { it.isShown && it.childCount > 0 } }.getChildAt(0).performClick()
        input.append("hello")
        assertEquals("@writer hello", input.text.toString())

        activity.findViewById<View>(R.id.viewCreateCommentSendBtn)!!.performClick()
        val comments = activity.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler)!!
        val row = waitFor { comments.getChildAt(0) }
        assertEquals("@writer hello", row.findViewById<TextView>(R.id.commentsRowText)!!.text.toString())
        assertEquals("reader", row.findViewById<TextView>(R.id.commentRowUserName)!!.text.toString())
        assertEquals("", input.text.toString())
    }

    @Test
    fun anotherUsersReplyToTheUsersCommentIsShownInTheTimeline() {
        val writer = Writer("12015550778", "writer")
        val activity = signedIn("reader")
        val reader = Writer(activity.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null)!!)
        reader.comment("episode-2", "my take")
        writer.reply("episode-2", "thanks")
        // The timeline opens inside the control center.
        activity.navigator.goToLoginScreen()
        val events = waitFor { activity.findViewById<RecyclerView>(R.id.timelineRecyclerView)?.takeIf { it.isShown && it.childCount > 0 } }
        assertTrue(texts(events.getChildAt(0)).any { it.contains("writer") && it.contains("thanks") })
    }

    @Test
    fun anotherUsersShowInTheFeedIsReportedToTheCourtAndSharedFromItsMenu() {
        val showId = Writer("12015550779", "author").publish("judge me")
        val activity = signedIn("viewer")
        val menu = waitFor {
            activity.findViewById<RecyclerView>(R.id.nomsContentRecycler)?.let { rows ->
                (0 until rows.childCount).firstNotNullOfOrNull { rows.getChildAt(it).findViewById<View>(R.id.showOptionMenu) }
            }
        }
        val pick = { name: Int ->
            AppStart.click(menu)
            AppStart.clickMenuItem(activity.getString(name))
        }
        pick(R.string.report_post)
        val court = shadowOf(app).nextStartedActivity
        assertEquals(CourtActivity::class.java.name, court.component!!.className)
        assertEquals(showId, court.data!!.getQueryParameter("court_postId"))

        // The first share offers the share dialog; its apply button opens the system's share with the show's link.
        pick(R.string.dialog_share_post_share)
        AppStart.click(waitFor { ShadowDialog.getLatestDialog() as? ShareShowDialog }.findViewById(R.id.shareShowViaApply))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(showId))
    }

    /** Signs in; the signed-in start lands on the control center. */
    private fun signedIn(nickName: String): MainActivity {
        val activity = AppStart.signIn(nickName).get()
        waitFor { (top(activity) as? ControlCenterView)?.takeIf { it.isAttached } }
        return activity
    }

    private fun top(activity: MainActivity): Controller? =
        Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.flMainContainer)!!, null).backstack.lastOrNull()?.controller()

    /** Every text a view shows, its own and its children's. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A user signed in to the API on a device of its own: another registered user, or a session the app holds. */
    private class Writer(private var session: String?) {
        constructor(phone: String, nickName: String) : this(null) {
            AppStart.api().signUp(phone, nickName)
            session = AppStart.apiSession(phone).get("sessionId").asString
        }

        fun comment(episodeId: String, text: String) {
            call("POST", "api/v3.0/episodes/$episodeId/comments", JsonObject().apply { addProperty("text", text) }.toString())
        }

        /** Replies to the episode's newest comment. */
        fun reply(episodeId: String, text: String) {
            val newest = call("GET", "api/v3.0/episodes/$episodeId/comments", null).getAsJsonArray("comments")[0].asJsonObject
            val reply = JsonObject().apply {
                addProperty("text", text)
                add("parentId", newest.get("id"))
            }
            call("POST", "api/v3.0/episodes/$episodeId/comments", reply.toString())
        }

        fun publish(caption: String): String = AppStart.publishShow(session!!, caption)

        fun call(method: String, path: String, body: String?): JsonObject = AppStart.callApi(session, method, path, body)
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
