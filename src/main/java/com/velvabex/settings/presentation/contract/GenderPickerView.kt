package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.presentation.model.ProfileEditViewModel

/**
 * View type bound by GenderSettingsView; showMessage takes an Int, not a Gender value.
 */
interface GenderPickerView: ViewContract {
    fun showProfile(model: ProfileEditViewModel)
    fun setSaveProgress(inProgress: Boolean)
    fun showMessage(messageResId: Int)
    fun openFaceIdScreen()
    fun showBirthdayPicker(birthday: String)
    fun showPermissionSettingsDialog()
    fun openGdprRuleScreen()
    fun pickPhoto()
    fun closeScreen()
}
