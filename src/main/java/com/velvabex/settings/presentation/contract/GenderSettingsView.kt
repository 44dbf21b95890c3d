package com.velvabex.settings.presentation.contract

import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.settings.presentation.view.adapter.ProfileField

/**
 * Presenter contract for GenderPickerView; the birthday is passed both as display text and as a
 * timestamp.
 */
interface GenderSettingsView : MvpPresenter<GenderPickerView> {
    fun setAvatarPath(path: String)
    fun setGender(gender: Gender)
    fun startFaceVerification()
    fun saveProfile()
    fun editBirthday(birthdayDisplay: String)
    fun updateField(field: ProfileField)
    fun changeAvatar()
    fun setBirthday(birthday: Long)
}
