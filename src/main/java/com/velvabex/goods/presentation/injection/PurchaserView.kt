package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.domain.model.Purchase

/**
 * Presenter contract for one purchase; setPurchase and several actions also take a global flag.
 */
interface PurchaserView : MvpPresenter<PurchaserBaseView> {

    fun onBackClicked()
    fun copyToClipboard(text: String)
    fun openMerchant(merchant: Merchant, global: Boolean)
    fun share(text: String, title: String, url: String, global: Boolean)
    fun setPurchase(purchase: Purchase, global: Boolean)
}
