/*
 * Shows how many verifications a profile has, as a rating value and a formatted text, and asks the
 * user to confirm or dismiss. The router and analytics tracker are injected through
 * onComponentSet, which runs on the component that inject() creates. The Yes button forwards to
 * the presenter. The No button and a click on the root view both navigate back. The presenter
 * drives the display through showCounts, and through hideCounts, which raises the rating by one
 * step and then leaves the screen.
 */
package com.velvabex.profile.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.presentation.R
import com.velvabex.profile.presentation.contract.ProfileCountView
import com.velvabex.profile.presentation.contract.ProfileSearchView
import com.velvabex.profile.presentation.di.ProfileVerificationComponent
import kotlinx.android.synthetic.main.view_profile_verification.*
import javax.inject.Inject

class ProfileVerificationFragment(
    bundle: Bundle? = null
) : BaseWindowInsetsController<ProfileCountView, ProfileSearchView, ProfileVerificationComponent>(bundle),
    ProfileCountView {

    companion object Factory {
        private const val KEY_PROFILE_ID_VERIFICATIONS = "profile_id_verifications_key"
        private const val KEY_VERIFICATIONS = "profile_verifications_key"
        private const val KEY_VERIFICATIONS_MAX = "verifications_max_key"

        /**
         * Packs the profile id, the current count and the maximum into the arguments bundle under
         * three separate keys.
         */
        fun newInstance(profileId: String, verifications: Int, verificationsMax: Int): ProfileVerificationFragment {
            val bundle = bundleOf(
                KEY_PROFILE_ID_VERIFICATIONS to profileId,
                KEY_VERIFICATIONS to verifications,
                KEY_VERIFICATIONS_MAX to verificationsMax
            )
            return ProfileVerificationFragment(bundle)
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsTracker: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_profile_verification

    public override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Any click that reaches the root view rather than one of the buttons closes the screen
        // the same way the No button does.
        view.onClick {
            navigator.handleBack()
        }

        profileVerificationYesButton.onClick {
            submitVerification()
        }

        profileVerificationNoButton.onClick {
            navigator.handleBack()
        }
    }

    public override fun inject() {
        mComponent = ProfileVerificationComponent.create(appContext)
    }

    override fun hideCounts() {
        // If the view exists, the rating grows by exactly one stepSize before the screen closes,
        // for example from 2 to 3 when stepSize is 1.
        profileVerificationCountView?.also {
            it.rating += it.stepSize
        }
        navigator.handleBack()
    }

    override fun showCounts(count: Int, max: Int) {
        // For count 2 and max 5, the rating becomes 2.0 and verify_confirmations is formatted with
        // 2 and 5.
        profileVerificationCountView.rating = count.toFloat()
        profileVerificationConfirmationsView.text = appContext.getString(R.string.verify_confirmations, count, max)
    }

    public override fun onComponentSet(component: ProfileVerificationComponent) {
        component.inject(this)
    }

    /**
     * The Yes button's only effect here is this presenter call. No navigation happens in this
     * method.
     */
    private fun submitVerification() {
        presenter.showSearchResults()
    }
}
