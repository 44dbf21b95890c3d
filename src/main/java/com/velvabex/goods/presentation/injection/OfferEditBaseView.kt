package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.presentation.model.ShareProfileViewModel

/**
 * onSaved reports success or failure; showError carries a message string.
 */
interface OfferEditBaseView : ViewContract {

    fun showProgress()

    fun showProgressBar()

    fun hideProgressBar()

    fun onOfferShared()

    fun onMerchantShared()

    fun hideProgress()

    fun showMessage(message: String)

    fun showUsers(users: List<ShareProfileViewModel>)

    fun setSendButtonVisible(enabled: Boolean)
}
