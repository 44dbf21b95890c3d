package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ProfileSettingsView : MvpPresenter<ProfileEditView> {

    fun showSettings()

    fun dismissSettings()

    fun clearSettings()

    fun resetSettings()

    /**
     * All three visibility flags and the privacy value arrive together in one call.
     */
    fun applyPrivacySettings(isShowAge: Boolean, isShowEmail: Boolean,
                             isShowPhone: Boolean, privacy: String)

    fun setLastSeen(time: Long)

    fun showSaveProgress()

    fun hideSaveProgress()

    fun showPrivacyError()

    fun hidePrivacyError()

    fun enableEditing()

    fun disableEditing()

}
