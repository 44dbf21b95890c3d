package com.velvabex.feed

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velvabex.controlcenter.presentation.view.ControlCenterView
import com.velvabex.court.presentation.view.CourtActivity
import com.velvabex.settings.presentation.view.screens.BlockListActivity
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
import androidx.room.Room
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.feed.data.cache.db.FeedRoomDatabase
import com.velvabex.feed.data.entity.PostRelationEntity
import com.velvabex.feed.data.entity.show.ShowParticipantRelationEntity
import com.velvabex.post.upload.UploadPostService
import com.velvabex.show.presentation.dialog.ShareShowDialog
import com.velvabex.post.upload.component.PostUploadComponentProvider
import com.velvabex.settings.SettingsJobsTest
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

/** Feed and posts: the feed's workers, the upload service and the screens, through the app's own wiring. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Each attempt, a rerun too, uploads under an id of its own: the stand-in keeps every id it has published. */
    private val postId = "post-${++uploadCount}"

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
        assertNull(AppStart.startedUploadService())
        uploads.clearUploads().subscribeOn(Schedulers.io()).blockingAwait()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        uploads.insertUpload(PostUpload("b-photo", contentType = 1, uploadState = 1)).subscribeOn(Schedulers.io()).blockingAwait()
        settle()
        assertNull(AppStart.startedUploadService())
        uploads.clearUploads().subscribeOn(Schedulers.io()).blockingAwait()

        shadowOf(connectivity).setActiveNetworkInfo(online)
        uploads.insertUpload(PostUpload("c-photo", contentType = 1, uploadState = 1)).subscribeOn(Schedulers.io()).blockingAwait()
        val started = waitFor { AppStart.startedUploadService() }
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
    fun theUploadServicePublishesASignedInUsersStoredPostAndStopsThePostWorkerRefreshesItAndTheFeedsRowMenuDeletesIt() {
        val activity = signedIn("poster")
        val uploads = PostUploadComponentProvider.provideComponent().getPostUploadRepository()
        uploads.insertUpload(PostUpload(postId, contentType = 2, text = "my first post")).subscribeOn(Schedulers.io()).blockingAwait()
        val service = shadowOf(Robolectric.buildService(UploadPostService::class.java).create().get())
        waitFor { service.isStoppedBySelf.takeIf { it } }
        val prefs = activity.getSharedPreferences("VELVABEX_PREF", 0)
        val posts = { Writer(prefs.getString("nim_pref_key_token_digits", null)!!)
            .call("GET", "api/v3.0/users/${prefs.getString("self_profile_id", null)}/posts", null).getAsJsonArray("posts") }
        assertEquals(postId, posts()[0].asJsonObject.get("id").asString)
        assertTrue(uploads.getUploads().subscribeOn(Schedulers.io()).blockingGet().isEmpty())

        // The post worker refreshes a served post into the feed; a post the server doesn't have fails it.
        val workManager = WorkManager.getInstance(app)
        val update = { postId: String ->
            OneTimeWorkRequest.Builder(UpdatePostWorker::class.java).setInputData(Data.Builder()
                .putString(UpdatePostWorker.WORKER_POST_ID_KEY, postId).putBoolean(UpdatePostWorker.WORKER_INSERT_TO_FEED, true).build()).build()
        }
        val served = update(postId)
        val missing = update("no-such-post")
        workManager.enqueue(listOf(served, missing))
        assertEquals(WorkInfo.State.SUCCEEDED, finished(workManager, served))
        assertEquals(WorkInfo.State.FAILED, finished(workManager, missing))

        // Pulled to refresh (the layout's own listener), the feed shows the post as the user's own: its row menu deletes
        // it from the server.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.nomsRefreshLayout)!!
        AppStart.pullToRefresh(refresh)
        AppStart.click(rowMenu(activity, "my first post"))
        AppStart.clickMenuItem(activity.getString(R.string.delete_post))
        waitFor { posts().takeIf { it.size() == 0 } }
    }

    /** The next start of the upload service among the services the app started (Room starts its own). */

    private fun settle() = repeat(20) { AppStart.idle(); Thread.sleep(25) }

    @Test
    fun aSignedInUserMentionsAServedUserInACommentOnAnEpisodeAndSeesItServedThenDeletesItButNotAnothers() {
        Writer("12015550777", "writer").comment("episode-1", "first")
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
        val row = row(comments, "@writer hello")
        assertEquals("@writer hello", row.findViewById<TextView>(R.id.commentsRowText)!!.text.toString())
        assertEquals("reader", row.findViewById<TextView>(R.id.commentRowUserName)!!.text.toString())
        assertEquals("", input.text.toString())
        val reader = Writer(activity.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null)!!)
        val served = { reader.call("GET", "api/v3.0/episodes/episode-1/comments", null).getAsJsonArray("comments").map { it.asJsonObject } }
        assertEquals("@writer hello", served()[0].get("text").asString)
        assertEquals("reader", served()[0].getAsJsonObject("profile").get("nickName").asString)

        // The delete is offered on another's comment too, but asks no confirmation there and deletes nothing.
        val delete = { text: String ->
            AppStart.click(row(comments, text))
            AppStart.clickMenuItem(activity.getString(R.string.delete_post_comment))
        }
        delete("first")
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        delete("@writer hello")
        AppStart.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive))
        waitFor { served().takeIf { it.size == 1 } }
        assertEquals("first", served()[0].get("text").asString)
        waitFor { comments.takeIf { "@writer hello" !in texts(it) } }
    }

    /** The author of an episode deletes another user's comment on it, after confirming. */
    @Test
    fun anEpisodesAuthorDeletesAnotherUsersCommentOnIt() {
        val activity = signedIn("episodeowner")
        val owner = Writer(activity.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null)!!)
        val showId = owner.publish("my episode")
        Writer("12015550782", "guest").comment(showId, "from a guest")
        // The show's screen loads the episode, whose author the comments screen checks.
        activity.navigator.forwardToShowScreen(showId, 2, "", "", "", false)
        waitFor { activity.findViewById<TextView>(R.id.tvEpisodeCaption)?.takeIf { it.text.isNotEmpty() } }
        activity.navigator.goToShowEpisodeCommentScreen(showId, null, 0)
        AppStart.click(row(waitFor { activity.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler) }, "from a guest"))
        AppStart.clickMenuItem(activity.getString(R.string.delete_post_comment))
        AppStart.click(ShadowDialog.getLatestDialog().takeIf { it.isShowing }!!.findViewById(R.id.tv_positive))
        waitFor { owner.call("GET", "api/v3.0/episodes/$showId/comments", null).getAsJsonArray("comments").takeIf { it.size() == 0 } }
    }

    /** On another user's episode, the delete of a third user's comment asks nothing and deletes nothing. */
    @Test
    fun anotherUsersCommentOnAnotherUsersEpisodeIsNotDeletedThere() {
        val showId = Writer("12015550783", "showauthor").publish("their episode")
        Writer("12015550784", "guest").comment(showId, "from a guest")
        val activity = signedIn("onlooker")
        activity.navigator.forwardToShowScreen(showId, 2, "", "", "", false)
        waitFor { activity.findViewById<TextView>(R.id.tvEpisodeCaption)?.takeIf { it.text.isNotEmpty() } }
        activity.navigator.goToShowEpisodeCommentScreen(showId, null, 0)
        AppStart.click(row(waitFor { activity.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler) }, "from a guest"))
        AppStart.clickMenuItem(activity.getString(R.string.delete_post_comment))
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    /** A mention typed after other words is offered, takes the place of what was typed and is set apart. */
    @Test
    fun aMentionAfterOtherWordsIsOfferedAndSetApart() {
        Writer("12015550781", "penpal")
        val activity = signedIn("midreader")
        activity.navigator.goToShowEpisodeCommentScreen("episode-1", null, 0)
        val input = waitFor { activity.findViewById<EditText>(R.id.viewCreateCommentInput)?.takeIf { it.isShown } }
        input.requestFocus()
        input.append("hi @penp")
        val suggestions = activity.findViewById<RecyclerView>(R.id.suggestionsRecyclerView)!!
        waitFor { suggestions.takeIf { it.isShown && it.childCount > 0 } }.getChildAt(0).performClick()
        assertEquals("hi @penpal ", input.text.toString())
        val spans = input.text.getSpans(0, input.length(), StyledClickableSpan::class.java)
        assertTrue(spans.any { input.text.getSpanStart(it) == 3 && input.text.getSpanEnd(it) == 10 })
    }

    /** Every participant of a show that a feed page names is stored, not only the last. */
    @Test
    fun everyParticipantOfAShowIsStored() {
        val database = Room.databaseBuilder(app, FeedRoomDatabase::class.java, "participants-db").allowMainThreadQueries().build()
        database.mediaDao().saveParticipants(listOf(ShowParticipantRelationEntity("show-1", "ann"), ShowParticipantRelationEntity("show-1", "bob")))
        database.openHelper.readableDatabase.query("SELECT participant_id FROM show_participant_relations WHERE participant_show_id = ?", arrayOf("show-1"))
            .use { assertEquals(2, it.count) }
        database.close()
    }

    /** Refreshing the posts of one feed (a profile's, the main feed) keeps the cached posts of the others. */
    @Test
    fun refreshingOneFeedKeepsTheOtherFeedsPosts() {
        val database = Room.databaseBuilder(app, FeedRoomDatabase::class.java, "relations-db").allowMainThreadQueries().build()
        val feeds = database.metadataDao()
        feeds.insertRelation(PostRelationEntity(postId = "show-post", containerId = "temple-1", feedFrom = 6))
        feeds.cleanAndInsertShowPosts(emptyList(), 8, profileId = "ann")
        feeds.cleanAndInsertContentFeed(emptyList(), 9)
        assertEquals(1, feeds.getRelations(6).size)
        database.close()
    }

    @Test
    fun anotherUsersReplyToTheUsersCommentIsShownInTheTimeline() {
        val writer = Writer("12015550778", "writer")
        val activity = signedIn("reader")
        val reader = Writer(activity.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null)!!)
        reader.comment("episode-2", "my take")
        writer.reply("episode-2", "thanks")
        // The timeline opens inside the control center.
        activity.navigator.goToTimelineScreen()
        val events = waitFor { activity.findViewById<RecyclerView>(R.id.timelineRecyclerView)?.takeIf { it.isShown && it.childCount > 0 } }
        assertTrue(texts(events.getChildAt(0)).any { it.contains("writer") && it.contains("thanks") })
    }

    /** An episode comment with more replies than the comments screen shows at first: its first three show with a
     *  "show more" row, whose tap brings the whole thread from the server. */
    @Test
    fun anEpisodeCommentsRemainingRepliesLoadOnRequest() {
        val writer = Writer("12025550405", "threader")
        writer.comment("episode-3", "First!")
        repeat(4) { writer.reply("episode-3", "Answer ${it + 1}") }
        val activity = signedIn("threadreader")
        activity.navigator.goToShowEpisodeCommentScreen("episode-3", null, 0)
        val comments = waitFor { activity.findViewById<RecyclerView>(R.id.viewFeedCommentRecycler) }
        AppStart.waitFor { "Answer 3" in listed(comments) }
        assertTrue("Answer 4" !in listed(comments))
        AppStart.click(comments.findViewById(R.id.view_load_more_reply_answers)!!)
        AppStart.waitFor { "Answer 4" in listed(comments) }
    }

    /** Every text the list shows at any of its positions, scrolling through them. */
    private fun listed(list: RecyclerView): Set<String> = (0 until list.adapter!!.itemCount).flatMap {
        list.scrollToPosition(it)
        AppStart.idle()
        texts(list)
    }.toSet()

    /** A friend who has the user in the phone book asks the user for verification: the user's timeline lists the
     *  request, and declining it (after the confirmation) takes it off the list and off the server. */
    @Test
    fun aFriendsVerificationRequestIsListedInTheTimelineAndDeclined() {
        AppStart.api().signUp("12025550403", "trusting")
        val asker = Writer("12025550402", "asker")
        val contact = JsonObject().apply {
            addProperty("id", "contact-1")
            addProperty("name", "Trusting")
            add("phoneNumbers", JsonArray().apply { add("+1 202 555 0403") })
        }
        asker.call("POST", "api/v2.0/phonebook/contacts", JsonObject().apply { add("added", JsonArray().apply { add(contact) }) }.toString())
        val friend = asker.call("GET", "api/v2.0/phonebook/humans", null).getAsJsonObject("body").getAsJsonArray("friends")[0].asJsonObject
        asker.call("POST", "api/v2.0/users/genuine/request", JsonObject().apply { add("requestId", friend.get("claimRequestId")) }.toString())
        SettingsJobsTest.signInByApi("12025550403")
        val trusting = Writer(app.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null))
        val activity = AppStart.launch().get()
        waitFor { (AppStart.top(activity) as? ControlCenterView)?.takeIf { it.isAttached } }
        activity.navigator.goToTimelineScreen()
        val decline = waitFor { activity.findViewById<View>(R.id.adapter_profile_verification_requests_no)?.takeIf { it.isShown } }
        assertTrue(texts(decline.parent as View).any { it.contains("asker") })
        AppStart.click(decline)
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        AppStart.waitFor { activity.findViewById<View>(R.id.adapter_profile_verification_requests_no)?.isShown != true }
        assertEquals(0, trusting.call("GET", "api/v2.0/users/genuine/requests", null).getAsJsonObject("body").getAsJsonArray("requests").size())
    }

    @Test
    fun anotherUsersShowInTheFeedIsReportedToTheCourtSharedAndItsAuthorBlockedFromItsMenu() {
        val showId = Writer("12015550779", "author").publish("judge me")
        val activity = signedIn("viewer")
        val pick = { name: Int ->
            AppStart.click(rowMenu(activity, "judge me"))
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

        // Blocking the author puts them on the server's block list, which the blocked users screen shows.
        pick(R.string.action_block_user)
        val viewer = Writer(activity.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null)!!)
        AppStart.waitFor({ "\"author\"" in viewer.call("GET", "api/v2.0/users/block", null).toString() }, "the block on the server")
        val rows = Robolectric.buildActivity(BlockListActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rvBlockedUserList)!!
        assertEquals("author", row(rows, "author").findViewById<TextView>(R.id.blockListName)!!.text.toString())
    }

    /** The options button of the feed's row that shows the text. */
    private fun rowMenu(activity: MainActivity, text: String): View =
        row(waitFor { activity.findViewById<RecyclerView>(R.id.nomsContentRecycler) }, text).findViewById(R.id.showOptionMenu)!!

    /** The list's row that shows the text, scrolling down from the top until it shows. */
    private fun row(list: RecyclerView, text: String): View {
        list.scrollToPosition(0)
        var row: View? = null
        AppStart.waitFor({
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null || run { list.scrollBy(0, 200); false }
        }, "a row showing $text")
        return row!!
    }

    /** Signs in; the signed-in start lands on the control center. */
    private fun signedIn(nickName: String): MainActivity {
        val activity = AppStart.signIn(nickName).get()
        waitFor { (AppStart.top(activity) as? ControlCenterView)?.takeIf { it.isAttached } }
        return activity
    }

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

    companion object {
        private var uploadCount = 0
    }
}
