/*
 * View contract for a profile's main content. It renders ProfileViewState data, toolbar names and
 * a background as a video, image or text card. It toggles the progress bar, with a flag for when
 * shows are empty, and opens the edit, blockchain, community-account and shows screens. It also
 * shares by nickname and builds an account menu from the current id and a Profile list.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.state.ProfileViewState

interface ProfileContentView : ViewContract {

    fun playBackgroundVideo(videoUrl: String)

    fun showTextCard(text: String)

    fun showBackgroundImage(imageUrl: String)

    fun shareProfile(nickName: String)

    fun openProfileShows(profileId: String)

    fun showToolbarNames(name: String, templeName: String)

    fun openProfileEditScreen()

    fun openBlockchainScreen()

    fun showProfileData(profileViewState: ProfileViewState)

    fun openEditCommunityAccountScreen()

    fun buildAccountMenu(currentProfileId: String, profiles: List<Profile>)

    fun hideProgressBar(showsEmpty: Boolean)

    fun showNoShowsBackground()

    fun showProgressBar()
}
