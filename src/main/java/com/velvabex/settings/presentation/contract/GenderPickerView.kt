package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.presentation.model.ProfileEditViewModel

/**
 * View type bound by GenderSettingsView; selectGender takes an Int, not a Gender value.
 */
interface GenderPickerView: ViewContract {
    fun showGenderInfo(model: ProfileEditViewModel)
    fun setAnonymous(value: Boolean)
    fun selectGender(value: Int)
    fun showPicker()
    fun showPickerTitle(value: String)
    fun showPickerLoading()
    fun showPickerSaved()
    fun hidePicker()
    fun hidePickerLoading()
}
