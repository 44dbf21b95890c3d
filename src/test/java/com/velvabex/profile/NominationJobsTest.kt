package com.velvabex.profile

import android.view.View
import android.widget.TextView
import apistub.BlockchainArea
import com.velvabex.R
import com.velvabex.navigation.presentation.view.screens.main.MainActivity
import com.velvabex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Nominating: from a user's profile, signed and paid on the API stand-in, and what the nominations then show. */
@RunWith(RobolectricTestRunner::class)
class NominationJobsTest {
    private val chain = BlockchainArea.serving()

    private fun MainActivity.selfId() = getSharedPreferences("VELVABEX_PREF", 0).getString("self_profile_id", null)!!

    private fun MainActivity.shownText(id: Int) = findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    /** Opens the user's profile and taps its main button while it offers the nomination. */
    private fun MainActivity.nominateFromProfile(userId: String) {
        navigator.goToSomeoneProfile(userId, null, null, true, false)
        AppStart.waitFor { shownText(R.id.profileMainActionButton) == getString(R.string.nominate) }
        findViewById<View>(R.id.profileMainActionButton)!!.performClick()
    }

    @Test
    fun someoneNominatedFromTheirProfileIsPaidAndTheButtonTurnsToSendingNims() {
        val activity = AppStart.signIn("nominator").get()
        val me = activity.selfId()
        val someone = AppStart.api().signUp("12025550301", "nominee")
        chain.issue(me, 0, 50)
        activity.nominateFromProfile(someone)
        AppStart.waitFor { activity.shownText(R.id.profileMainActionButton) == activity.sendNims() }
        assertEquals(listOf(me), AppStart.api().store().nominatorsOf(someone).toList())
        assertEquals(39L, chain.balance(me, 0))
        assertEquals(11L, chain.balance(someone, 0))
    }

    /** The profile's main button once the user is nominated: it sends nims. */
    private fun MainActivity.sendNims() = getString(R.string.send_nims, getString(R.string.nim_cost, 100L))

    /** Taps the profile menu's "Withdraw nomination" (the menu offers it while the user is nominated). */
    private fun MainActivity.denominateFromMenu() {
        findViewById<View>(R.id.profileToolbarSettingImage)!!.performClick()
        AppStart.idle()
        AppStart.clickMenuItem(getString(R.string.denominate_user))
    }

    /** Denominating from the profile's menu: refused while the nominator can't pay the fee (the nomination stays), then
     *  paid once it can; the nomination is taken back and the profile offers the nomination again. */
    @Test
    fun someoneNominatedIsDenominatedFromTheirProfilesMenuOnceTheFeeIsPaid() {
        val activity = AppStart.signIn("denominator").get()
        val me = activity.selfId()
        val someone = AppStart.api().signUp("12025550306", "exnominee")
        AppStart.api().store().nominate(me, someone)
        chain.issue(me, 0, 5)
        activity.navigator.goToSomeoneProfile(someone, null, null, true, false)
        AppStart.waitFor { activity.shownText(R.id.profileMainActionButton) == activity.sendNims() }
        activity.denominateFromMenu()
        repeat(20) { AppStart.idle(); Thread.sleep(50) }
        assertTrue(someone in AppStart.api().store().nomineesOf(me))
        assertEquals(5L, chain.balance(me, 0))

        chain.issue(me, 0, 20)
        activity.denominateFromMenu()
        AppStart.waitFor { activity.shownText(R.id.profileMainActionButton) == activity.getString(R.string.nominate) }
        assertFalse(someone in AppStart.api().store().nomineesOf(me))
        assertEquals(5L, chain.balance(me, 0))
    }

    @Test
    fun aUsersNominationsListShowsTheServedNominatorsAndNominatesOneOfThem() {
        val activity = AppStart.signIn("listreader").get()
        val me = activity.selfId()
        val someone = AppStart.api().signUp("12025550302", "nominated")
        val fan = AppStart.api().signUp("12025550303", "firstfan")
        AppStart.api().store().nominate(fan, someone)
        AppStart.api().store().nominate(AppStart.api().signUp("12025550304", "secondfan"), someone)
        chain.issue(me, 0, 20)
        activity.navigator.goToIncomingNominationsScreen(someone)
        AppStart.waitFor { activity.findViewById<View>(R.id.rvNominationList)?.let { find(it, "secondfan") } != null }
        val list = activity.findViewById<View>(R.id.rvNominationList)!!
        assertTrue(texts(list).containsAll(listOf(activity.getString(R.string.nominators_list_user_is_new, "nominated"),
                activity.resources.getQuantityString(R.plurals.nominators_total_card_title, 2, 2), "firstfan")))

        (find(list, "firstfan")!!.parent as View).findViewById<View>(R.id.subscribersActionButton)!!.performClick()
        AppStart.waitFor { fan in AppStart.api().store().nomineesOf(me) }
        assertEquals(9L, chain.balance(me, 0))
    }

    /** A listed nominator whom the user nominated: its row's button asks to unfollow, and confirming denominates it. */
    @Test
    fun aNominatorTheUserNominatedIsDenominatedFromTheListAfterConfirming() {
        val activity = AppStart.signIn("listrevoker").get()
        val me = activity.selfId()
        val someone = AppStart.api().signUp("12025550307", "followed")
        val fan = AppStart.api().signUp("12025550308", "followedfan")
        AppStart.api().store().nominate(fan, someone)
        AppStart.api().store().nominate(me, fan)
        chain.issue(me, 0, 20)
        activity.navigator.goToIncomingNominationsScreen(someone)
        AppStart.waitFor { activity.findViewById<View>(R.id.rvNominationList)?.let { find(it, "followedfan") } != null }
        (find(activity.findViewById(R.id.rvNominationList)!!, "followedfan")!!.parent as View)
                .findViewById<View>(R.id.subscribersActionButton)!!.performClick()
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("followedfan", dialog.findViewById<TextView>(R.id.dialog_with_preview_name)!!.text.toString())
        dialog.findViewById<View>(R.id.dialog_with_preview_confirm)!!.performClick()
        AppStart.waitFor { fan !in AppStart.api().store().nomineesOf(me) }
        assertEquals(0L, chain.balance(me, 0))
    }

    @Test
    fun aReachedAchievementIsClaimedWithThePostPriceAndRefusedWithoutTheNims() {
        val activity = AppStart.signIn("claimer").get()
        AppStart.api().store().nominate(activity.selfId(), AppStart.api().signUp("12025550305", "claimed"))
        activity.navigator.goToSingleAchievementScreen("first-nomination", "", "")
        AppStart.waitFor { activity.shownText(R.id.achievementSingleDescriptionView) == "First nomination: 1 of 1" }
        val share = activity.findViewById<View>(R.id.achievementShareButton)!!
        assertTrue(share.isEnabled)
        share.performClick()
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.achievement_share_dialog_message, "30")))
        dialog.findViewById<View>(R.id.tv_positive)!!.performClick()
        AppStart.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.not_enough_nims_post_status_215) }
    }

    /** The shown view under root whose text is the given one, or null. */
    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
