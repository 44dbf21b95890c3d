/*
 * Shows the outcome of a donation, using the Donation parcelled into the constructor bundle. When
 * the views are bound, ButterKnife wires the click handlers and bindDonation fills in the avatar,
 * a title built from amount and recipient name, and the profile link text. Avatar and profile
 * clicks log a profile-view event and open the recipient's profile. Donate-again reopens the
 * donation flow for the same recipient, and close navigates back. With no donation in the bundle,
 * nothing is filled in and only close acts.
 */
package com.velvabex.donation.presentation.view.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import butterknife.ButterKnife
import butterknife.OnClick
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.ProfileType
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.base.ui.view.image.load
import com.velvabex.donation.presentation.contract.DonateResultMvpView
import com.velvabex.donation.presentation.contract.DonateResultPresenter
import com.velvabex.donation.presentation.di.component.DonateResultComponent
import com.velvabex.navigation.Router
import com.velvabex.transaction.domain.model.Donation
import javax.inject.Inject

class DonateResultView(bundle: Bundle) :
        BaseMvpController<DonateResultMvpView, DonateResultPresenter, DonateResultComponent>(), DonateResultMvpView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var conductorNavigator: Router
    private var viewCache: HashMap<Int, View?>? = null


    /**
     * Read once at construction under EXTRA_DONATION; it stays null if the bundle lacks that
     * entry.
     */
    private var donation: Donation? = bundle.getParcelable(EXTRA_DONATION)

    companion object {
        private const val EXTRA_DONATION = "DontationKey"
    }

    @OnClick(R.id.view_donation_result_avatar)
    fun onAvatarClick() {
        openDonationProfile()
    }

    @OnClick(R.id.view_donation_result_open_profile)
    fun onProfileClick() {
        openDonationProfile()
    }

    @OnClick(R.id.view_donation_result_close)
    fun onCloseClick() {
        conductorNavigator.goBack()
    }

    @OnClick(R.id.view_donation_result_donate_again)
    fun onDonateAgainClick() {
        donation?.let {
            conductorNavigator.openDonation(donation!!.recipientId)
        }
    }

    override fun onBindViews(view: View) {
        ButterKnife.bind(this, view)

        bindDonation()
    }

    override fun setupComponent() {
        setComponent(DonateResultComponent.Builder.create(requireContext()))
    }

    fun bindDonation() {
        // Strings are formatted with the hosting activity, so this must run while the controller
        // has one.
        val context = activity as Context
        donation?.let {
            (findViewCached(R.id.view_donation_result_avatar) as ImageView).load(donation!!.recipientAvatarUrl, -16)
            (findViewCached(R.id.view_donation_result_title) as TextView).text = context.getString(R.string.donate_result_title, donation!!.amount, donation!!.recipientName)
            (findViewCached(R.id.view_donation_result_open_profile) as TextView).text = context.getString(R.string.donate_result_details)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.controller_donation_result
    }

    override fun onComponentSet(screenComponent: DonateResultComponent) {
        screenComponent.inject(this)
    }

    private fun openDonationProfile() {
        donation?.let {
            analyticsKit.logParamEvent("viewedProfiles", "screen", "donate")
            // The profile type is passed as the enum's ordinal.
            conductorNavigator.openProfile(donation!!.recipientId, ProfileType.REGULAR.ordinal, "donate_screen")
        }

    }

    // Looks a view up in the container once and keeps it by id.
    fun findViewCached(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var rv = viewCache!!.get(id)
        // A stored null still counts as a miss, so an id with no view is looked up again on every
        // call.
        if (rv == null) {
            // When there is no container view, the method returns null without caching anything.
            rv = (containerView ?: return null).findViewById(id)
            viewCache!!.put(id, rv)
        }
        return rv
    }

    override fun clearViewCache() {
        // Empties the cache so that the next lookups query the current container again.
        viewCache?.clear()
    }
}
