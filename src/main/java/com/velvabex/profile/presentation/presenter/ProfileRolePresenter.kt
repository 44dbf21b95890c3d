/*
 * Presents a profile menu. setBundle reads an ordinal that picks a BenefitType, and attachView
 * then loads the user's own profile and shows the matching benefit section. If setBundle has not
 * run first, the DEFAULT type is kept and CommonSection is shown. The loaded profile supplies the
 * verification count and total for the menu item, and showStats hides the menu.
 */
package com.velvabex.profile.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.benefits.BenefitSection
import com.velvabex.profile.benefits.BenefitType
import com.velvabex.profile.benefits.BoostSection
import com.velvabex.profile.benefits.CommonSection
import com.velvabex.profile.benefits.CurrencySection
import com.velvabex.profile.benefits.TempleSection
import com.velvabex.profile.benefits.TransferSection
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.contract.ProfileMenuView
import com.velvabex.profile.presentation.contract.ProfileStatsView

class ProfileRolePresenter(private val getSelfUseCase: GetOwnProfileUseCase)
    : BasePresenter<ProfileMenuView>(),
        ProfileStatsView {

    private var verificationAccess: BenefitType = BenefitType.DEFAULT

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // The int is an index into BenefitType.values(). A missing key reads as 0, which selects
        // the constant at index 0, and an index out of range throws.
        verificationAccess = BenefitType.values()[bundle.getInt("verification_access_key")]
    }

    override fun attachView(view: ProfileMenuView) {
        super.attachView(view)
        loadSelfProfile()
        showAccessPolicy()
    }

    private fun loadSelfProfile() {
        // The result arrives later; view is read at that time, and the null-safe call skips the
        // update when no view is set.
        subscriptions += getSelfUseCase.executeLambdas({ selfProfile: Profile ->
            view?.showMenuItem(selfProfile.verifications, selfProfile.verificationTotal)
        })
    }

    private fun showAccessPolicy() {
        // This when is used as a value and has no else branch, so every BenefitType constant needs
        // a branch here.
        val section: BenefitSection = when (verificationAccess) {
            BenefitType.DEFAULT -> CommonSection()
            BenefitType.BOOST -> BoostSection()
            BenefitType.TEMPLE -> TempleSection()
            BenefitType.CURRENCY -> CurrencySection()
            BenefitType.TRANSFER -> TransferSection()
        }
        view?.showMenu(section)
    }

    override fun showStats() {
        view?.hideMenu()
    }
}
