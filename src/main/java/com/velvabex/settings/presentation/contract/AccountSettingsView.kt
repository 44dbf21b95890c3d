/*
 * Presenter contract bound to the RoleSettingsView view type, adding logout, deletion and loading
 * display calls.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface AccountSettingsView: MvpPresenter<RoleSettingsView> {
    fun showLogoutDialog()
    fun showDeleteConfirmation()
    fun showAccountDeleted()
    fun showLoading()
}
