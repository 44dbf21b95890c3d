package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.chat.presentation.view.model.MessageViewModel
import com.velvabex.profile.domain.model.Profile

interface ChatInfoView : ViewContract {

    fun showLatestMessages()

    fun navigateBack()

    fun showEmptyMessageError()

    fun openPhotoPicker()

    fun showUserDeletedError()

    fun clearMessageInput()

    fun setSelfProfile(selfProfile: Profile)

    fun showUserBlocked(userName: String)

    fun showAvatar(avatarUrl: String)

    fun showChatNotFound()

    /**
     * age comes first, accountType last and city before name, so keep the
     * argument order exactly as declared.
     */
    fun showUserTitle(age: Int, city: String,
                      name: String, accountType: Int)

    fun setupUserMenu(userId: String, userName: String)

    fun showBlockDialog(userId: String, userName: String)

    fun openUserProfile(userId: String, accountType: Int)

    /**
     * Callers pass whether the chat is a system chat.
     */
    fun setInputPanelHidden(hidden: Boolean)

    fun showSystemChat()

    fun setupConversation()

    fun showPermissionSettingsDialog()

    fun showItems(items: List<MessageViewModel>)

    fun showUserReported(userName: String)

    fun showReportDialog(userId: String, userName: String)

    fun hideProgressDialog()
}
