package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * Presenter contract for ThemeSettingsItemView; deleteAccount takes the account type as an Int.
 */
interface ThemeSettingsView : MvpPresenter<ThemeSettingsItemView> {
    fun logout()
    fun requestDeleteAccount()
    fun removeOtherSessions()
    fun shareProfile()
    fun deleteAccount(accountType: Int)
    fun linkAccount()
    fun checkActiveSessions()
    fun openEditProfile()
}
