/*
 * Result screen shown after a donation. It reads the recipient id, avatar, name and rate from the
 * bundle written by `newInstance`, puts the avatar and a formatted title on screen, and wires the
 * taps. Tapping the avatar or the open-profile text goes through `trackAndOpenProfile`, the
 * "again" text reopens the donation screen for the same recipient, and the close icon goes back.
 */
package com.velvabex.donate.ui.donation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.donate.R
import com.velvabex.donate.di.DonateResultComponent
import com.velvabex.donate.view.DonationScreen
import com.velvabex.donate.view.DonationScreenView
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject

class DonationResultFragment(bundle: Bundle) : BaseController<DonationScreenView, DonationScreen, DonateResultComponent>(bundle), DonationScreenView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_donation_result

    companion object {

        private const val KEY_RECIPIENT_ID = "donation_recipient_id_key"
        private const val KEY_RECIPIENT_AVATAR = "donation_recipient_avatar_key"
        private const val KEY_RECIPIENT_NAME = "donation_recipient_name_key"
        private const val KEY_RATE = "donation_rate_key"

        /**
         * Each value is written under its own key. `rate` is the only `Int`, and `bindResult`
         * reads it back with `getInt`.
         */
        fun newInstance(userId: String, avatar: String, name: String, rate: Int): DonationResultFragment {
            val bundle = bundleOf()
            bundle.putString(KEY_RECIPIENT_ID, userId)
            bundle.putString(KEY_RECIPIENT_AVATAR, avatar)
            bundle.putString(KEY_RECIPIENT_NAME, name)
            bundle.putInt(KEY_RATE, rate)
            return DonationResultFragment(bundle)
        }
    }

    override fun inject() {
        val component = DonateResultComponent.createComponent(appContext)
        setComponent(component)
    }

    override fun onComponentSet(component: DonateResultComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        bindResult()
    }

    private fun bindResult() {
        // The avatar is loaded only when the bundle holds a URL; otherwise the view keeps whatever
        // the layout gives it.
        val avatarUrl = args.getString(KEY_RECIPIENT_AVATAR)
        avatarUrl?.let {
            val imageView = view!!.findViewById<ImageView>(R.id.view_donation_result_avatar)
            imageView.loadAvatar(it, -16)
        }

        // A missing rate reads as 0 and a missing name as an empty string. Both fill the title
        // format in that order; for example, rate 50 and name "X" go in as 50 and "X".
        val rate = args.getInt(KEY_RATE)
        val userName = args.getString(KEY_RECIPIENT_NAME) ?: ""
        view!!.findViewById<TextView>(R.id.view_donation_result_title).text = appContext.getString(R.string.donation_successful_title, rate , userName)
        view!!.findViewById<TextView>(R.id.view_donation_result_open_profile).text = appContext.getString(R.string.donation_open_profile)

        view!!.findViewById<TextView>(R.id.view_donation_result_open_profile).onClick {
            trackAndOpenProfile()
        }

        view!!.findViewById<TextView>(R.id.view_donation_result_again).onClick {
            // The tap does nothing when the bundle has no recipient id.
            args.getString(KEY_RECIPIENT_ID)?.let { navigator.goToDonationScreen(it) }
        }

        view!!.findViewById<ImageView>(R.id.view_donation_result_avatar).onClick {
            trackAndOpenProfile()
        }

        view!!.findViewById<ImageView>(R.id.view_donation_result_close_icon).onClick {
            navigator.handleBack()
        }

    }

    /**
     * The analytics event is logged only when a recipient id exists, so each logged view matches
     * an actual profile opening as a `REGULAR` account.
     */
    private fun trackAndOpenProfile() {
        args.getString(KEY_RECIPIENT_ID)?.let {
            analyticsKit.logStringEvent("viewedProfiles", "screen", "donate")
            navigator.goToSomeoneProfile(it, AccountType.REGULAR.value)
        }
    }

}
