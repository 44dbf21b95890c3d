package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.presentation.state.LinkedAccountViewState

/**
 * View type bound by LanguageSettingsView; security status arrives as a LinkedAccountViewState
 * rather than a flag.
 */
interface SecuritySettingsView : ViewContract {
    fun disableSecurity()
    fun showSecurityStatus(value: LinkedAccountViewState)
    fun enableSecurity()
    fun showPinDialog()
    fun showTouchIdDialog()
    fun showPinSetup()
    fun clearPin()
    fun showSecurityLoading()
    fun hideSecurityProgress()
    fun showPinError()
}
