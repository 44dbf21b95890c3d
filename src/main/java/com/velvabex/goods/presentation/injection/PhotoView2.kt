/*
 * Drives an offers list with pull-to-refresh and scroll-driven paging, plus reporting and purchase
 * confirmation.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.presentation.dialog.BigInfoDialog

/**
 * Presenter contract bound to CommentsView; loadOffers accepts a null category.
 */
interface PhotoView2 : MvpPresenter<CommentsView> {

    fun loadOffers(refresh: Boolean, category: Int?)

    fun reportOffer(offerId: String, comment: String)

    fun reportMerchant(merchantId: String, comment: String)

    /**
     * The argument order is last visible position, then total count, then visible count, with
     * total before visible.
     */
    fun onScrolled(lastVisibleItem: Int, totalItemCount: Int, visibleItemCount: Int)

    fun onRefresh()

    fun onPurchaseConfirmed(infoDialog: BigInfoDialog)
}
