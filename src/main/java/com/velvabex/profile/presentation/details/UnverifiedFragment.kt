/*
 * Presents a screen for an unverified profile: a benefit section's header, optional description
 * and title, a list of benefit strings shown through an injected BenefitsAdapter, and the current
 * verification count. The component comes from inject(), and its injection in onComponentSet
 * supplies the router and adapter that onViewAttached uses. The request button calls
 * presenter.showStats. The presenter then fills the screen through showMenu and showMenuItem, and
 * moves on through hideMenu.
 */
package com.velvabex.profile.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.benefits.BenefitSection
import com.velvabex.profile.presentation.R
import com.velvabex.profile.presentation.contract.ProfileMenuView
import com.velvabex.profile.presentation.contract.ProfileStatsView
import com.velvabex.profile.presentation.di.UnverifiedComponent
import com.velvabex.profile.presentation.view.adapter.BenefitsAdapter
import kotlinx.android.synthetic.main.view_unverified_me.*
import javax.inject.Inject

class UnverifiedFragment(
    bundle: Bundle? = null
) : BaseWindowInsetsController<ProfileMenuView, ProfileStatsView, UnverifiedComponent>(bundle),
    ProfileMenuView {

    companion object Factory {
        private const val KEY_VERIFICATION_ACCESS = "verification_access_key"
        /**
         * Stores the verification access value in the arguments bundle under
         * KEY_VERIFICATION_ACCESS.
         */
        fun newInstance(verificationAccess: Int): UnverifiedFragment {
            val bundle = bundleOf(KEY_VERIFICATION_ACCESS to verificationAccess)
            return UnverifiedFragment(bundle)
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var benefitAdapter: BenefitsAdapter

    override fun getLayoutId(): Int = R.layout.view_unverified_me

    public override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // The adapter is attached again each time the view is attached, so the injected instance
        // keeps any items it already holds.
        unverifiedBenefitsRecycler.adapter = benefitAdapter

        unverifiedNavBackButton.onClick {
            navigator.handleBack()
        }

        unverifiedRequestVerificationsButton.onClick {
            presenter.showStats()
        }
    }

    override fun hideMenu() {
        // Despite the method's name, it hides nothing itself. It forwards to the
        // request-verification screen.
        navigator.goToRequestVerificationScreen()
    }

    public override fun inject() {
        mComponent = UnverifiedComponent.create(appContext)
    }

    override fun showMenuItem(count: Int, max: Int) {
        // The count is converted to a float for the rating, and the same count and max fill the
        // verify_confirmations string.
        unverifiedVerificationCountView.rating = count.toFloat()
        unverifiedVerificationConfirmationsView.text = appContext.getString(R.string.verify_confirmations, count, max)
    }

    override fun showMenu(unverifiedTypeClass: BenefitSection) {
        unverifiedHeaderView.setText(unverifiedTypeClass.headerRes)
        // A description resource of 0 means the section has no description
        if (unverifiedTypeClass.descriptionRes != 0) {
            // When descriptionRes is 0, this view is left untouched and keeps its layout text or a
            // previously set description.
            unverifiedDescriptionView.setText(unverifiedTypeClass.descriptionRes)
        }
        unverifiedBenefitsHeaderView.setText(unverifiedTypeClass.titleRes)

        // When resources is null, the adapter is not updated and keeps its earlier items.
        resources?.let {
            // Each entry of the section's string-array resource becomes one benefit item.
            benefitAdapter.setBenefits(it.getStringArray(unverifiedTypeClass.itemsRes))
        }
    }

    public override fun onComponentSet(component: UnverifiedComponent) {
        component.inject(this)
    }
}
