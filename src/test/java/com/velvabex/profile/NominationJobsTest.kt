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

/** Nominating (P5): from a user's profile, signed and paid on the API stand-in, and what the nominations then show. */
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
        AppStart.waitFor { activity.shownText(R.id.profileMainActionButton)?.startsWith("Send nims") == true }
        assertEquals(listOf(me), AppStart.api().store().nominatorsOf(someone).toList())
        assertEquals(39L, chain.balance(me, 0))
        assertEquals(11L, chain.balance(someone, 0))
    }
}
