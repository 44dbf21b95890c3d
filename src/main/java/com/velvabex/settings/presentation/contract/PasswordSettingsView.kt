/*
 * Presenter contract bound to NotificationSettingsView, adding one call that shows a password
 * error String.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface PasswordSettingsView: MvpPresenter<NotificationSettingsView> {
    fun showPasswordError(value: String)
}
