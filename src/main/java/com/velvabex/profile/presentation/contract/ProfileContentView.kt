package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.state.ProfileViewState

interface ProfileContentView : ViewContract {

    fun showAvatar(url: String)

    fun showCover(url: String)

    fun showNickname(nickname: String)

    fun showStatus(status: String)

    fun showBio(bio: String)

    /**
     * Counts arrive as strings, so any formatting happens before this call.
     */
    fun showFollowCounts(followers: String, following: String)

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    /**
     * Takes the whole view state at once rather than field by field.
     */
    fun showProfileData(profileViewState: ProfileViewState)

    fun showEmptyProfiles()

    fun showProfileList(title: String, profiles: List<Profile>)

    fun setFollowEnabled(enabled: Boolean)

    fun hideSubscribeButton()

    fun hideProgress()
}
