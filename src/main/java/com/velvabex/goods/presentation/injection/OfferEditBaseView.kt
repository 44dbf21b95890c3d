/*
 * View contract for a share screen that lists candidate users and toggles the send button. It has
 * two separate progress pairs, showProgress/hideProgress and showProgressBar/hideProgressBar.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.presentation.model.ShareProfileViewModel

/**
 * onOfferShared and onMerchantShared report success; showMessage carries an error message.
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

    fun setSendButtonEnabled(enabled: Boolean)
}
