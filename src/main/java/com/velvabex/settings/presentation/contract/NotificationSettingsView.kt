/*
 * View contract with separate enable and disable calls, an email String to display and a dialog
 * trigger.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface NotificationSettingsView: ViewContract {
    fun enableNotifications()
    fun disableNotifications()
    fun showEmail(value: String)
    fun showDialog()
}
