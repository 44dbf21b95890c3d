package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.data.model.role.RoleState

/**
 * View type bound by AccountSettingsView.
 */
interface RoleSettingsView : ViewContract {
    fun showBankAmount(amount: Int)
    fun showCodeCopiedMessage(messageResId: Int)
    /**
     * One call carries the account type, avatar URL, master flag and role state together.
     */
    fun showProfileAvatar(accountType: Int, avatarUrl :String, isMaster: Boolean,
                          roleState: RoleState)
    fun showReferralCode(referralCode: String)
    fun logCopyPromoCodeEvent(launchedFrom: String)
    fun setBankEmpty(isEmpty: Boolean)
    fun shareInvite(nickname: String, launchedFrom: String)
    fun navigateBack()
}
