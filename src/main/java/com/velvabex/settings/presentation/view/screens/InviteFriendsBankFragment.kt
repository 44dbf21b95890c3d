/*
 * Shows a referral screen with a styled title, a referral code, a balance and a role-dependent
 * avatar, and turns every tap into a presenter call. Each time the view attaches it asks the
 * presenter for data. The presenter answers through showReferralCode, setBankEmpty,
 * showProfileAvatar and showBankAmount. The launch source travels in the constructor bundle.
 */
package com.velvabex.settings.presentation.view.screens

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.util3.LinkTextHelper
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.settings.presentation.R

import kotlinx.android.synthetic.main.view_invite_friends_bank.*

import java.text.NumberFormat

class InviteFriendsBankFragment(bundle: Bundle? = null) : ReferralBaseActivity(bundle) {

    companion object {
        fun create(launchedFrom: String): InviteFriendsBankFragment {
            // The launch source is stored under this key in the bundle handed to the base class.
            return InviteFriendsBankFragment(bundleOf("invite_friends_bank_from_key" to launchedFrom))
        }
    }

    override fun getLayoutId(): Int = R.layout.view_invite_friends_bank

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so the presenter is asked again whenever the view returns.
        presenter.showDeleteConfirmation()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        tvInviteFriendsTitle.text = LinkTextHelper.applyFontSpans(
                appContext,
                appContext.getString(R.string.invite_friends_bank_title),
                false,
                ContextCompat.getColor(appContext, R.color.text_white),
                "graphik_medium"
        )

        // The back area and the close icon trigger the same presenter action.
        viewInviteFriendsBack.onClick { presenter.showLoading() }
        ivInviteFriendsClose.onClick { presenter.showLoading() }

        val copyClickListener = View.OnClickListener({
            presenter.showAccountDeleted()
        })

        val logoutDialogListener = View.OnClickListener {
            presenter.showLogoutDialog()
        }

        val logoutDialogLongClickListener = View.OnLongClickListener {
            presenter.showAccountDeleted()
            // Returning true consumes the long press, so the click listener does not also fire.
            return@OnLongClickListener true
        }
        tvInviteFriendsCode.setOnClickListener(copyClickListener)
        tvInviteFriendsShareButton.setOnClickListener(logoutDialogListener)
        tvInviteFriendsShareButtonEmptyBank.setOnClickListener(logoutDialogListener)
        tvInviteFriendsShareButtonEmptyBank.setOnLongClickListener(logoutDialogLongClickListener)
    }

    override fun showReferralCode(referralCode: String) {
        tvInviteFriendsCode.text = referralCode
        tvInviteFriendsShareButtonCode.text = referralCode
    }

    override fun setBankEmpty(enabled: Boolean) {
        // Child 1 is shown when enabled is true and child 0 when it is false.
        viewBankSwitcher.displayedChild = if (enabled) 1 else 0
    }

    override fun showProfileAvatar(accountType: Int, avatarUrl: String, highlighted: Boolean, roleState: RoleState) {
        // Media accounts get a fixed background and no role label; all other accounts take both
        // from roleState.
        if (accountType == AccountType.MEDIA_ACCOUNT.value) {
            ivInviteFriendsAvatarEmptyBank.setBackgroundResourceCompat(R.drawable.bg_nimb_community_account)
            tvInviteFriendsLabel.gone()
        } else {
            tvInviteFriendsLabel.show()
            tvInviteFriendsLabel.text = appContext.getString(roleState.titleResId)
            ivInviteFriendsAvatarEmptyBank.setBackgroundResourceCompat(roleState.getNimbBgForProfileResId(highlighted))
        }
        ivInviteFriendsAvatarEmptyBank.loadAvatar(avatarUrl, -16)
    }

    override fun showBankAmount(count: Int) {
        // The count is grouped by the default locale before formatting, e.g. 12345 becomes
        // "12,345" in a US locale.
        tvInviteFriendsBankAmount.text = appContext.getString(R.string.format_profile_balance_with_nim, NumberFormat.getNumberInstance().format(count))
    }

}
