/*
 * Renders a profile screen as two Epoxy rows built from a ProfileViewState: an info row, then a
 * balance row. isMyProfile picks either the own-profile info model with its edit action, or the
 * other-profile model with nominate, message and transfer actions. Taps go through nullable
 * callback properties called with ?.invoke, so any callback left null makes its tap do nothing.
 * isMyProfile is read when models are built and the callbacks when taps happen, so they should be
 * set before data is supplied.
 */
package com.velvabex.profile.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.profile.presentation.state.ProfileBalanceViewState
import com.velvabex.profile.presentation.state.ProfileInfoViewState
import com.velvabex.profile.presentation.state.ProfileViewState
import com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModel
import com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileBalanceViewModel
import com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileInfoViewModel

class ProfileController : TypedEpoxyController<ProfileViewState>() {

    companion object {
        /**
         * Constant ids keep each row identified across rebuilds. Both info variants share one id,
         * and only one of them is added per build.
         */
        private const val PROFILE_BALANCE_VIEW_ID = "profile_balance_view_ID"
        private const val PROFILE_INFO_VIEW_ID = "profile_info_view_ID"
    }

    /**
     * Read on every build, so a change shows up only after the next model build.
     */
    var isMyProfile: Boolean = false
    /**
     * Receives the Long reported by the info row's onBalanceChanged callback.
     */
    var onTransferNimsClicked: ((Long) -> Unit)? = null
    var onMessageProfileClicked: (() -> Unit)? = null
    var onProfileVerifyClicked: (() -> Unit)? = null
    var onProfileNomsClicked: ((String) -> Unit)? = null
    var onProfileStatusClicked: (() -> Unit)? = null
    var onProfileNomeesClicked: ((String) -> Unit)? = null
    var onEditProfileClicked: (() -> Unit)? = null

    var onNominateProfileClicked: (() -> Unit)? = null
    var onDenominateProfileClicked: (() -> Unit)? = null

    /**
     * Adds a single balance row, placed after the info row by buildModels.
     */
    private fun addProfileBalanceView(balanceState: ProfileBalanceViewState) {
        ProfileBalanceViewModel()
                .id(PROFILE_BALANCE_VIEW_ID)
                .nimBalance(balanceState.balanceNim)
                .spanSize(balanceState.balanceDominim)
                .dominimBalance(balanceState.todayNimIncome)
                .addTo(this)
    }

    private fun addProfileInfoView(state: ProfileInfoViewState, isEnabledGlobal: Boolean) {
        when {
            // isEnabledGlobal reaches only the other-profile variant, because the own-profile row
            // has no enabled setting.
            isMyProfile -> buildMyProfileInfoView(state)
            else -> buildProfileInfoView(state, isEnabledGlobal)
        }
    }

    private fun buildMyProfileInfoView(state: ProfileInfoViewState) {
        MyProfileInfoViewModel()
                .id(PROFILE_INFO_VIEW_ID)
                .avatarUrl(state.profileAvatar)
                .address(state.profileAddress)
                .age(state.profileAge)
                .profileName(state.profileName)
                .nomsIn(state.nominationsIn)
                .role(state.profileRole)
                .aboutText(state.profileAbout)
                .statusMax(state.nominationsToNextLevel)
                .nomsOut(state.nominationsOut)
                .master(state.isMaster)
                .isVerified(state.isVerified)
                .isCommunityAccount(state.isCommunityAccount)
                .onEditClick { onEditProfileClicked?.invoke() }
                .onNomsClick { onProfileNomsClicked?.invoke(state.userId) }
                .onAddressClick { onProfileNomeesClicked?.invoke(state.userId) }
                .onVerifyClick { onProfileStatusClicked?.invoke() }
                .onAvatarClick { onProfileVerifyClicked?.invoke() }
                .addTo(this)
    }

    private fun buildProfileInfoView(state: ProfileInfoViewState, isEnabledGlobal: Boolean) {
        ProfileInfoViewModel()
                .id(PROFILE_INFO_VIEW_ID)
                .avatarUrl(state.profileAvatar)
                .address(state.profileAddress)
                .age(state.profileAge)
                .profileName(state.profileName)
                .nomsIn(state.nominationsIn)
                .role(state.profileRole)
                .aboutText(state.profileAbout)
                .statusMax(state.nominationsToNextLevel)
                .nomsOut(state.nominationsOut)
                .master(state.isMaster)
                .isVerified(state.isVerified)
                .isCommunityAccount(state.isCommunityAccount)
                .expanded(state.isNominatedByMe)
                .enabled(isEnabledGlobal)
                .onMessageClick { onNominateProfileClicked?.invoke() }
                .onFollowClick { onDenominateProfileClicked?.invoke() }
                .onLabelClick { onMessageProfileClicked?.invoke() }
                .onSendClick { onProfileNomsClicked?.invoke(state.userId) }
                .onReceiveClick { onProfileNomeesClicked?.invoke(state.userId) }
                .onRefreshClick {
                    // Verification opens only when the profile is neither verified nor already
                    // verified by the viewer. For example, isVerified false with isVerifiedByMe
                    // true makes the tap do nothing.
                    if (!state.isVerified && !state.isVerifiedByMe) {
                        onProfileVerifyClicked?.invoke()
                    }
                }
                .onBalanceChanged { onTransferNimsClicked?.invoke(it) }
                .addTo(this)
    }

    override fun buildModels(state: ProfileViewState) {
        // isLoaded becomes isEnabledGlobal, which feeds enabled() on the other-profile row, and
        // the info row is always added before the balance row.
        addProfileInfoView(state.profileInfoViewState, state.isLoaded)
        addProfileBalanceView(state.profileBalanceViewState)
    }

}
