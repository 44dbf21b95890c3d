/*
 * View contract that displays one NotificationSettings as a profile, with a Boolean blocked-state
 * setter beside separate block, unblock and unblock-button calls.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.model.NotificationSettings

interface BlockedUsersItemView : ViewContract {
    fun showBlockedProfile(user: NotificationSettings)
    fun showUnblockButton()
    fun unblockUser()
    fun setBlockedState(value: Boolean)
    fun blockUser()
}
