package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.presentation.state.LinkedAccountViewState

/**
 * View type bound by LanguageSettingsView; linked accounts arrive as a LinkedAccountViewState
 * rather than a flag.
 */
interface SecuritySettingsView : ViewContract {
    fun showLinkingProgress()
    fun showLinkedAccounts(viewState: LinkedAccountViewState)
    fun hideLinkingProgress()
    fun signOutGoogle()
    fun openPhoneSignIn()
    fun showUnlinkGoogleDialog()
    fun showUnlinkUnavailableDialog()
    fun showUnlinkPhoneDialog()
    fun showAccountExistsError()
    fun startGoogleSignIn()
}
