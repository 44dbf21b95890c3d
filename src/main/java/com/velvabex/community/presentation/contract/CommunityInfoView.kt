package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.community.presentation.ui.model.CommunityProfileModel

/**
 * This view contract belongs to CommunityInfoPresenterView. showProfile is the only call carrying
 * a model; the others take no arguments.
 */
interface CommunityInfoView : ViewContract {

    fun showNameInvalidCharacterError()

    fun showNameInvalidFirstCharacterError()

    fun showNameTooShortError()

    fun showDisplayNameEmptyError()

    fun hideProgress()

    fun showProgress()

    fun openPhotoPicker()

    fun showNameTooLongError()

    fun showPermissionSettingsDialog()

    fun navigateBack()

    fun showProfile(profile: CommunityProfileModel)
}
