/*
 * View contract for a purchasers list: it toggles progress, shows buyer items and opens a profile
 * by id and position.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.presentation.model.BuyerViewModel

interface MerchantDetailBaseView : ViewContract {

    fun showProgress()
    fun hideProgress()
    fun showPurchasers(purchasers: List<BuyerViewModel>)
    fun openUserProfile(userId: String, position: Int)
}
