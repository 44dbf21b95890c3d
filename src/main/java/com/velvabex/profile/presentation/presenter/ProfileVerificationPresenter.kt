/*
 * Shows verification counts read from the bundle as soon as a view attaches. On showSearchResults
 * it runs FollowProfile for the profile id from the bundle and hides the counts when the use case
 * calls back.
 */
package com.velvabex.profile.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.usecase.FollowProfile
import com.velvabex.profile.presentation.contract.ProfileCountView
import com.velvabex.profile.presentation.contract.ProfileSearchView

class ProfileVerificationPresenter(private val verifyProfileUseCase: FollowProfile)
    : BasePresenter<ProfileCountView>(),
        ProfileSearchView {

    private var verificationsCount: Int = 0
    private var maxVerifications: Int = 0

    private var profileId: String = ""

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        profileId = bundle.getString("profile_id_verifications_key") ?: ""
        // Missing count keys read as 0.
        verificationsCount = bundle.getInt("profile_verifications_key")
        maxVerifications = bundle.getInt("verifications_max_key")
    }

    override fun attachView(view: ProfileCountView) {
        super.attachView(view)
        // Called on the view passed in, so the counts appear at once, before any request.
        view.showCounts(verificationsCount, maxVerifications)
    }

    override fun showSearchResults() {
        // Without a profile id, no request is made and the counts stay visible.
        if (profileId.isEmpty()) {
            return
        }
        subscriptions += verifyProfileUseCase.execute(FollowProfile.Params(profileId), {
            view?.hideCounts()
        })
    }
}
