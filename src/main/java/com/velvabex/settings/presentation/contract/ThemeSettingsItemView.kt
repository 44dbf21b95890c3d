package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

/**
 * View type bound by ThemeSettingsView; showRemoveSessionsDialog takes the count of active sessions, while
 * shareProfile takes plain strings.
 */
interface ThemeSettingsItemView : ViewContract {
    fun showNoActiveSessionsDialog()
    fun showRemoveSessionsDialog(count: Int)
    fun openLinkAccountScreen()
    fun openEditProfileScreen()
    fun hideProgress()
    fun showProgress()
    /**
     * Both flags are always set together in one call.
     */
    fun updatePrivacyPolicyVisibility(isRegular: Boolean, isFirst: Boolean)
    fun navigateBack()
    fun setEditProfileVisible(isVisible: Boolean)
    fun showSessionsRemovedMessage()
    fun shareProfile(userId: String, nickName: String)
    fun showDeleteAccountDialog(accountType: Int)
}
