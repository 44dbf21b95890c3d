package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.presentation.model.ShareProfileViewModel

/**
 * onSaved reports success or failure; showError carries a message string.
 */
interface OfferEditBaseView : ViewContract {

    fun showProgress()

    fun enableSaveButton()

    fun disableSaveButton()

    fun showTitleError()

    fun showDescriptionError()

    fun hideProgress()

    fun showError(message: String)

    fun showProfiles(items: MutableList<ShareProfileViewModel>)

    fun onSaved(success: Boolean)
}
