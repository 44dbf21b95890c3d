/*
 * Presenter for inviting friends. On attach it subscribes to the user's referral code and profile,
 * and caches the code and nickname in fields. Later actions use those cached values to copy the
 * code to the clipboard or share an invite. Actions do nothing until the matching value has
 * arrived. The source string read from the bundle is passed along with the share and copy-event
 * calls, and a separate subscription shows an unread count as the bank amount.
 */
package com.velvabex.settings.presentation.account

import android.os.Bundle
import com.velvabex.base.datetime.ClipboardHelper
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetUnreadCountUseCase
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.ObserveSelfId
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.AccountSettingsView
import com.velvabex.settings.presentation.contract.RoleSettingsView
import javax.inject.Inject

class InvitePresenter @Inject constructor(
        private var getReferralCode: ObserveSelfId,
        private val clipboardUtils: ClipboardHelper,
        private val subscribeSelfUseCase: ObserveProfile,
        private val subscribeInviteFriendsBank: GetUnreadCountUseCase) : BasePresenter<RoleSettingsView>(), AccountSettingsView {
    /**
     * Stays empty unless setBundle finds a value under its key.
     */
    private var source = ""

    /**
     * Both start empty and are filled only by the subscriptions. The isNotEmpty checks below rely
     * on that, so actions before the first load are ignored.
     */
    private var referralCode = ""
    private var profileCode = ""

    private fun loadReferralCode() {
        // The view is shown the code before it is cached, and each later emission overwrites the
        // cache.
        subscriptions += getReferralCode.executeWithCallbacks({
            view?.showReferralCode(it)
            referralCode = it
        })
    }

    private fun loadSelfProfile() {
        subscriptions += subscribeSelfUseCase.executeWithCallbacks({ profile: Profile ->
            val state = RoleState.getState(profile.nominationStatus)
            // The nickname, not the profile id, is the value later passed to shareInvite.
            profileCode = profile.nickName
            view?.showProfileAvatar(profile.profileType, profile.avatarUrl, profile.isMaster, state)
        })
    }

    override fun showDeleteConfirmation() {
        subscriptions += subscribeInviteFriendsBank.executeWithCallbacks({
            view?.showBankAmount(it)
            // Empty only when the count is exactly zero.
            view?.setBankEmpty(it == 0)
        })
    }

    override fun clearSubscriptions() {
        // The profile use case is disposed directly, in addition to whatever the base class
        // clears.
        subscribeSelfUseCase.dispose()
        super.clearSubscriptions()
    }

    override fun showLogoutDialog() {
        // Sharing is skipped until the profile subscription has delivered a non-empty nickname.
        if (profileCode.isNotEmpty()) {
            view?.shareInvite(profileCode, source)
        }
    }

    override fun showAccountDeleted() {
        // Nothing is copied or logged while the referral code is still empty.
        if (referralCode.isNotEmpty()) {
            clipboardUtils.copyToClipboard(referralCode)
            view?.showCodeCopiedMessage(R.string.activity_invite_action_confirmation)
            view?.logCopyPromoCodeEvent(source)
        }
    }

    override fun showLoading() {
        view?.navigateBack()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Bundle.getString returns the "" default when the key is missing or maps to null, so
        // source never becomes null.
        source = bundle.getString("invite_friends_bank_from_key", "")
    }

    override fun attachView(view: RoleSettingsView) {
        super.attachView(view)
        // Both subscriptions start on every attach, after the base class has stored the view.
        loadReferralCode()
        loadSelfProfile()
    }
}
