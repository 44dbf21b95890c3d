package com.velvabex.settings.presentation.contract

import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.settings.presentation.view.adapter.ProfileField

/**
 * Presenter contract for GenderPickerView; gender is passed both as display text and as a Gender
 * value.
 */
interface GenderSettingsView : MvpPresenter<GenderPickerView> {
    fun showGenderName(value: String)
    fun showGender(value: Gender)
    fun showGenderEditor()
    fun showGenderLoading()
    fun showGenderError(value: String)
    fun showGenderAdapter(value: ProfileField)
    fun showDatePicker()
    fun showBirthday(value: Long)
}
