package com.velvabex.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.R
import com.velvabex.face_id.presentation.view.screens.FaceIdActivityCameraApi2
import com.velvabex.navigation.presentation.view.screens.main.MainActivity
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.entity.SelfProfileEntity
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.settings.presentation.view.screens.BlockListActivity
import com.velvabex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Profile: the profile, verification, nominations, roles, achievement and blocked-user screens, opened
 *  through the navigator routes the app uses. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /** Starts the app, opens a screen through the navigator and lets the main looper settle. */
    private fun open(route: ScreenRouter.() -> Unit): MainActivity {
        val activity = AppStart.launch().get()
        activity.navigator.route()
        settle()
        return activity
    }

    private fun settle() = repeat(5) { AppStart.idle(); Thread.sleep(20) }

    private fun MainActivity.shown(id: Int): View? = findViewById<View>(id)?.takeIf { it.isShown }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        settle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The self profile saved again with no gender, avatar or birthday (0 or empty) keeps the stored ones. */
    @Test
    fun aSelfProfileSavedWithoutGenderAvatarOrBirthdayKeepsTheStoredOnes() {
        val app = RuntimeEnvironment.getApplication()
        val cache = com.velvabex.profile.cache.RoomProfileCache(
                com.velvabex.profile.di.ProfileModule.provideDatabase(app), com.velvabex.base.di.storage.AppPreferences(app, com.google.gson.Gson()))
        fun self(gender: Int, avatar: String, birthday: String) = SelfProfileEntity(ProfileEntity(
                shortProfile = ShortProfileEntity("me", "Me", "Me", "me", avatar, 0, 0, nominationStatus = 0),
                profileAdditionalInfoEntity = ProfileAdditionalInfoEntity("me", birthday = birthday, genderCode = gender)))
        // Off the main thread, where Room runs the app's queries.
        val stored = java.util.concurrent.Executors.newSingleThreadExecutor().submit(java.util.concurrent.Callable {
            cache.saveSelfProfile(self(2, "me.png", "2000-01-01"))
            cache.saveSelfProfile(self(0, "", ""))
            cache.getSelfProfile().blockingGet()
        }).get()
        assertEquals(2, stored.profileAdditionalInfoEntity.genderCode)
        assertEquals("me.png", stored.shortProfile.avatarUrl)
        assertEquals("2000-01-01", stored.profileAdditionalInfoEntity.birthday)
    }

    @Test
    fun blockedUserSeesTheBlockNoticeAndItsOptionsScreenGoesBack() {
        val activity = open { goToBlockedUserScreen() }
        assertNotNull(activity.shown(R.id.blockedDescription))

        activity.tap(R.id.blockedOptionsButton)
        assertNotNull(activity.shown(R.id.blockedOptionTerms))
        activity.tap(R.id.blockedBackBtn)
        assertNull(activity.shown(R.id.blockedOptionTerms))
        assertNotNull(activity.shown(R.id.blockedOptionsButton))
    }

    @Test
    fun rolesScreenPagesThroughTheRolesAndClosesBack() {
        val activity = open { goToRolesScreen(-1, false) }
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.rolesPagerView)
        assertEquals(5, pager!!.adapter!!.count)
        activity.tap(R.id.rolesCloseButton)
        assertNull(activity.shown(R.id.rolesPagerView))
    }

    @Test
    fun verificationScreensOpenAndGoBack() {
        val activity = open { goToUnverifiedScreen(0) }
        assertEquals(activity.getString(R.string.unverified_header_common), activity.text(R.id.unverifiedHeaderView))
        assertNotNull(find(activity.findViewById(R.id.unverifiedBenefitsRecycler)!!, "A higher daily transaction limit"))
        activity.tap(R.id.unverifiedNavBackButton)
        assertNull(activity.shown(R.id.unverifiedHeaderView))

        activity.navigator.goToProfileVerificationScreen("someone", 0, 0)
        settle()
        assertNotNull(activity.shown(R.id.profileVerificationCountView))
        activity.tap(R.id.profileVerificationNoButton)
        assertNull(activity.shown(R.id.profileVerificationCountView))
    }

    @Test
    fun someonesProfileShowsTheServedProfileAndItsShowsAndNominationScreensOpen() {
        val activity = AppStart.signIn("viewer").get()
        val someone = AppStart.api().signUp("12025550188", "someone")
        activity.navigator.goToSomeoneProfile(someone, null, null, true, false)
        AppStart.waitFor { activity.shown(R.id.profileToolbarUserNameTextView)?.let { (it as TextView).text.toString() } == "someone" }
        assertNotNull(activity.shown(R.id.profileRecyclerView))
        activity.navigator.goToProfileShowsScreen(someone)
        settle()
        assertNotNull(activity.shown(R.id.profileShowRecyclerView))
        activity.navigator.goToOutgoingNominationsScreen(someone)
        settle()
        assertEquals(activity.getString(R.string.nominations_out_title), activity.text(R.id.nim_toolbar_title))
        activity.navigator.goToIncomingNominationsScreen(someone)
        settle()
        assertTrue(activity.shown(R.id.rvNominationList) != null)
    }

    /** Another user's published text show: the profile shows its text as the background card, whose tap opens the
     *  user's shows list; pulling the list to refresh brings a show published since (newest first), and a card
     *  opens its show. */
    @Test
    fun someonesShowsListOpensFromTheirProfileRefreshesAndOpensAShow() {
        val author = AppStart.api().signUp("12025550144", "showmaker")
        val session = AppStart.api().store().openSession(author)
        AppStart.publishShow(session, "Evening tide")
        val activity = AppStart.signIn("showviewer").get()
        activity.navigator.goToSomeoneProfile(author, null, null, true, false)
        AppStart.waitFor { activity.shown(R.id.profileTextCardPreview)?.let { (it as TextView).text.toString() } == "Evening tide" }
        activity.tap(R.id.profileTextCardPreview)
        val list = { activity.shown(R.id.profileShowRecyclerView) as? RecyclerView }
        AppStart.waitFor { list()?.childCount == 1 }
        assertEquals("Evening tide", list()!!.getChildAt(0).findViewById<TextView>(R.id.profileTextCardView)!!.text.toString())

        AppStart.publishShow(session, "Morning fog")
        val refresh = activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeToRefreshLayout)!!
        AppStart.pullToRefresh(refresh)
        AppStart.waitFor { list()?.childCount == 2 }
        val cards = (0..1).map { list()!!.getChildAt(it).findViewById<TextView>(R.id.profileTextCardView)!!.text.toString() }
        assertEquals(listOf("Morning fog", "Evening tide"), cards)
        list()!!.getChildAt(1).performClick()
        AppStart.waitFor { activity.shown(R.id.tvEpisodeCaption)?.let { (it as TextView).text.toString() } == "Evening tide" }
    }

    @Test
    fun someoneBlockedFromTheirProfileIsListedAsBlockedUntilUnblocked() {
        val activity = AppStart.signIn("blocker").get()
        val someone = AppStart.api().signUp("12025550177", "pest")
        activity.navigator.goToSomeoneProfile(someone, null, null, true, false)
        AppStart.waitFor { activity.shown(R.id.profileToolbarUserNameTextView)?.let { (it as TextView).text.toString() } == "pest" }
        activity.tap(R.id.profileToolbarSettingImage)
        AppStart.clickMenuItem(activity.getString(R.string.action_block_user))
        find(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.block))!!.performClick()
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, activity.getString(R.string.info_dialog_was_blocked, "pest")) } != null }

        // The settings' blocked users list has the user; unblocking takes it off the server's list.
        activity.navigator.goToMainSettingsScreen()
        settle()
        activity.tap(R.id.settingBlockedUser)
        val blocked = Robolectric.buildActivity(BlockListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = blocked.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvBlockedUserList)!!
        AppStart.waitFor { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.blockListUnblockButton)!!.performClick()
        find(ShadowDialog.getLatestDialog().window!!.decorView, blocked.getString(R.string.unblock))!!.performClick()
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, blocked.getString(R.string.is_unblock_dialog_title, "pest")) } != null }
        val again = Robolectric.buildActivity(BlockListActivity::class.java, blocked.intent).setup().get()
        AppStart.waitFor { again.findViewById<View>(R.id.viewBlockedUsersEmptyList)!!.isShown }
    }

    @Test
    fun someoneIsReportedFromTheirProfileOnlyWithAComment() {
        val activity = AppStart.signIn("reporter").get()
        val someone = AppStart.api().signUp("12025550166", "spammer")
        activity.navigator.goToSomeoneProfile(someone, null, null, true, false)
        AppStart.waitFor { activity.shown(R.id.profileToolbarUserNameTextView)?.let { (it as TextView).text.toString() } == "spammer" }
        activity.tap(R.id.profileToolbarSettingImage)
        AppStart.clickMenuItem(activity.getString(R.string.action_report_user))
        val report = ShadowDialog.getLatestDialog()
        report.findViewById<View>(R.id.report_ok)!!.performClick()
        assertEquals(activity.getString(R.string.report_dialog_comment_is_required), ShadowToast.getTextOfLatestToast())
        assertTrue(report.isShowing)

        report.findViewById<android.widget.CheckBox>(R.id.offensive_behavior)!!.isChecked = true
        report.findViewById<android.widget.EditText>(R.id.dialog_report_comment)!!.setText("spam in every comment")
        report.findViewById<View>(R.id.report_ok)!!.performClick()
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, activity.getString(R.string.is_report, "spammer")) } != null }
    }

    @Test
    fun someoneIsClaimedGenuineOncePerUser() {
        val activity = AppStart.signIn("verifier").get()
        val someone = AppStart.api().signUp("12025550155", "genuine")
        // The user's profile was seen (and is stored on the device) before it is verified.
        activity.navigator.goToSomeoneProfile(someone, null, null, true, false)
        AppStart.waitFor { activity.shown(R.id.profileToolbarUserNameTextView)?.let { (it as TextView).text.toString() } == "genuine" }
        activity.navigator.goToProfileVerificationScreen(someone, 1, 5)
        settle()
        assertEquals(activity.getString(R.string.verify_confirmations, 1, 5), activity.text(R.id.profileVerificationConfirmationsView))
        activity.tap(R.id.profileVerificationYesButton)
        AppStart.waitFor { activity.shown(R.id.profileVerificationYesButton) == null }

        // A second claim is refused: the screen stays.
        activity.navigator.goToProfileVerificationScreen(someone, 2, 5)
        settle()
        activity.tap(R.id.profileVerificationYesButton)
        repeat(10) { settle() }
        assertNotNull(activity.shown(R.id.profileVerificationYesButton))
    }

    @Test
    fun faceIdAsksForTheCameraThenShowsTheLivePreview() {
        val main = AppStart.launch().get()
        main.navigator.openFaceIdCamera(main)
        val face = Robolectric.buildActivity(FaceIdActivityCameraApi2::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppStart.idle()
        assertTrue(face.findViewById<View>(R.id.faceIdVerifyMsgContainer)!!.isShown)
        face.findViewById<View>(R.id.faceIdBtn)!!.performClick()
        val asked = shadowOf(face).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        face.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        AppStart.idle()
        assertTrue(face.findViewById<View>(R.id.faceIdCameraPreview)!!.isShown)
        assertFalse(face.findViewById<View>(R.id.faceIdVerifyMsgContainer)!!.isShown)
    }

    /** The face page's picture (the camera's frame, a device here, handed to the presenter as its capture hands it)
     *  is uploaded and checked by the server: the page shows its success and the user's profile is face-verified. */
    @Test
    fun faceIdUploadsThePictureAndTheServerVerifiesTheFace() {
        val main = AppStart.signIn("faceowner").get()
        main.navigator.openFaceIdCamera(main)
        val face = Robolectric.buildActivity(FaceIdActivityCameraApi2::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val jpeg = java.io.ByteArrayOutputStream()
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg)
        ReflectionHelpers.getField<com.velvabex.face_id.view.FaceIdPresenterContract>(face, "presenter").uploadFace(jpeg.toByteArray())
        AppStart.waitFor { face.findViewById<View>(R.id.faceIdSuccessImage)!!.isShown }
        val session = main.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null)
        assertTrue(AppStart.callApi(session, "GET", "api/v3.0/users/self", null).getAsJsonObject("extra").get("isFaceVerified").asBoolean)
    }

    @Test
    fun singleAchievementShowsTheServedAchievement() {
        val activity = AppStart.signIn("achiever").get()
        activity.navigator.goToSingleAchievementScreen("first-nomination", "", "")
        AppStart.waitFor { activity.shown(R.id.achievementSingleTitleView)?.let { (it as TextView).text.toString() } == "First nomination" }
        assertEquals("First nomination: 0 of 1", activity.text(R.id.achievementSingleDescriptionView))
    }

    @Test
    fun profileTabShowsTheOwnProfileByTapAndByTheNavigator() {
        val activity = AppStart.signIn("myself").get()
        activity.navigator.goToControlCenterScreen(0)
        AppStart.idle()
        activity.tap(R.id.navTabProfile)
        AppStart.waitFor { activity.shown(R.id.profileToolbarUserNameTextView)?.let { (it as TextView).text.toString() } == "myself" }
        assertNull(activity.shown(R.id.controlCenterTempleContainer))

        activity.navigator.goToControlCenterScreen(0)
        AppStart.idle()
        assertNull(activity.shown(R.id.profileToolbarUserNameTextView))
        activity.navigator.goToControlCenterScreen(4)
        AppStart.waitFor { activity.shown(R.id.profileToolbarUserNameTextView) != null }
        assertNull(activity.shown(R.id.cosmosLocationAllowAppCompatButton))
    }

    /** The profile tab's name drops down the user's accounts: the user's own, then the served community account. */
    @Test
    fun profileTabNameListsTheUsersCommunityAccounts() {
        val activity = AppStart.signIn("clubfounder").get()
        AppStart.callApi(activity.getSharedPreferences("VELVABEX_PREF", 0).getString("nim_pref_key_token_digits", null), "POST",
                "api/v3.0/users/media", "{\"displayName\":\"Chess Club\",\"avatarUrl\":\"\"}")
        activity.navigator.goToControlCenterScreen(4)
        AppStart.waitFor { activity.shown(R.id.profileToolbarUserNameTextView)?.let { (it as TextView).text.toString() } == "clubfounder" }
        val entry = activity.getString(R.string.account_select_community, "Chess Club")
        // The drop-down is built once the accounts have come.
        AppStart.waitFor {
            activity.tap(R.id.profileToolbarUserNameTextView)
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.let { find(it.contentView, entry) } != null
        }
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
                .findViewById<android.view.ViewGroup>(R.id.popupMenuUniversalContainer)!!
        assertEquals(2, rows.childCount)
    }

    @Test
    fun walletsAchievementsPageListsTheServedAchievements() {
        val activity = AppStart.signIn("collector").get()
        activity.navigator.goToControlCenterScreen(3)
        AppStart.waitFor { activity.shown(R.id.walletViewPager) != null }
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.walletViewPager)!!.currentItem = 1
        AppStart.waitFor { activity.shown(R.id.achievementsRecyclerView)?.let { find(it, "First nomination") } != null }
        val rows = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.achievementsRecyclerView)!!
        assertEquals(3, rows.adapter!!.itemCount)
        (find(rows, "First nomination")!!.parent as View).performClick()
        AppStart.waitFor { activity.shown(R.id.achievementSingleTitleView)?.let { (it as TextView).text.toString() } == "First nomination" }
    }

    /** The shown view under root whose text is the given one, or null. */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
