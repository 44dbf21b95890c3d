/*
 * Presenter contract for PurchaseListBaseView offering a full refresh and paging.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface PurchaseListView : MvpPresenter<PurchaseListBaseView> {
    fun refresh()
    fun loadMore()
}
