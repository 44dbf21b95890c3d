/*
 * Shows the own profile's hidden flag on attach and changes it on request. A change first calls
 * verifyTwoFactorCode, then runs the set use case: success starts a profile sync, failure calls
 * showProfile. Every path ends in hideLoading.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.SetProfileActive
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.profile.domain.model.Profile
import com.velvabex.settings.presentation.contract.TwoFactorItemView
import com.velvabex.settings.presentation.contract.TwoFactorView

class VisibilityPresenter(
    private val syncSelfUseCase: SyncSelfProfile,
    private val getSelfUseCase: GetOwnProfileUseCase,
    private val setSelfHiddenUseCase: SetProfileActive
) : BasePresenter<TwoFactorItemView>(), TwoFactorView {

    override fun setTwoFactorEnabled(enabled: Boolean) {
        view?.verifyTwoFactorCode()
        // On success the sync runs next, so sendTwoFactorCode only follows once that sync
        // finishes.
        subscriptions += setSelfHiddenUseCase.executeLambdas(SetProfileActive.Params(enabled), { syncSelf() }, { showProfile() })
    }

    override fun attachView(view: TwoFactorItemView) {
        super.attachView(view)
        subscriptions += getSelfUseCase.execute({
            showProfileData(it)
        })
    }

    private fun showProfileData(profile: Profile) {
        view?.showTwoFactorEnabled(profile.isHidden)
    }

    private fun showProfile() {
        view?.showTwoFactorCode()
        hideLoading()
    }

    private fun hideLoading() {
        view?.sendTwoFactorCode()
    }

    private fun syncSelf() {
        // Either outcome of the sync calls hideLoading, so the view leaves the state set before
        // the change.
        subscriptions += syncSelfUseCase.executeLambdas({ hideLoading() }, { hideLoading() })
    }
}
