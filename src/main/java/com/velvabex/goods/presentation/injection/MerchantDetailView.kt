/*
 * Presenter contract driving MerchantDetailBaseView: it pages in more items and handles a
 * purchaser tap.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface MerchantDetailView : MvpPresenter<MerchantDetailBaseView> {

    fun loadMore()
    fun onPurchaserClicked(userId: String, position: Int)
}
