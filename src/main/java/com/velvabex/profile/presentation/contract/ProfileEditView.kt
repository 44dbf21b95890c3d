package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.presentation.state.ProfileViewState

interface ProfileEditView : ViewContract {

    fun showProfileData(profileViewState: ProfileViewState)

    fun resetSettingsMenu()

    fun showProgressBar()

    fun shareProfile(nickName: String)

    fun openConversation(userId: String)

    fun showBackgroundImage(imageUrl: String)

    fun showBlockConfirmDialog(profileName: String)

    fun openProfileShows(profileId: String)

    fun showUserReportedDialog(profileName: String)

    fun playBackgroundVideo(videoUrl: String)

    fun showTextCard(text: String)

    fun showUserBlockedDialog(profileName: String)

    fun showReportDialog(profileName: String)

    fun showToast(messageRes: Int)

    fun openUnverifiedScreen()

    /**
     * The profile name comes together with the Long amount sent.
     */
    fun showTransferSuccess(profileName: String, amount: Long)

    /**
     * An empty templeName hides the temple line.
     */
    fun showToolbarNames(nickName: String, templeName: String)

    fun hideProgressBar(showsEmpty: Boolean)

    /**
     * Takes the profile id together with the verification count and its maximum.
     */
    fun openProfileVerification(profileId: String, verifications: Int, verificationsMax: Int)

    fun showSettingsMenu(isNominatedByMe: Boolean)
}
