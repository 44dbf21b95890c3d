/*
 * Keeps a growing list of the user's purchases and pushes the whole list to the view after each
 * page loads. Refresh and paging share loadPurchases: a forced load asks the use case to reset and
 * replaces the list, while a plain load appends to it. isLoading is shared by all paths and is
 * cleared on success, on failure and on detach.
 */
package com.velvabex.goods.presentation.merchant

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.injection.PurchaseListBaseView
import com.velvabex.goods.presentation.injection.PurchaseListView
import com.velvabex.goods.usecase.GetPurchasesUseCase

class MyPurchasesPresenter(
        private val getMyPurchasesUseCase: GetPurchasesUseCase
) : BasePresenter<PurchaseListBaseView>(), PurchaseListView {

    private val purchases: MutableList<Purchase> = ArrayList()

    private var isLoading = false

    override fun attachView(view: PurchaseListBaseView) {
        super.attachView(view)
        if (purchases.isEmpty()) {
            refresh()
        }
    }

    /**
     * Clearing the flag lets the first load after reattaching pass the guard in loadPurchases.
     */
    override fun detachView() {
        super.detachView()
        isLoading = false
    }

    override fun loadMore() {
        // Only paging shows the indicator; refresh does not call clearPurchases.
        view?.clearPurchases()
        loadPurchases()
    }

    override fun refresh() {
        loadPurchases(true)
    }

    private fun loadPurchases(force: Boolean = false) {
        // A call is dropped only while a load runs and the use case reports more pages or a
        // refresh is forced. For example, if isLoading is true, hasNext is false and force is
        // false, a new request still starts.
        if (isLoading && (getMyPurchasesUseCase.hasNext || force)) {
            return
        }
        isLoading = true
        // When force is true, the success handler clears the old items before appending, so a
        // refresh shows only the new result. A failure keeps the current list and only hides the
        // refresh indicator.
        subscriptions += getMyPurchasesUseCase.executeLambdas(GetPurchasesUseCase.PurchasesParams(reset = force), onSuccess = {
            if (force) purchases.clear()
            appendPurchases(it)
        }, onFailure = {
            finishLoading()
        })
    }

    private fun appendPurchases(list: List<Purchase>) {
        purchases.addAll(list)
        // Passes the full accumulated list, not only the page just received.
        view?.showPurchases(purchases)
        view?.hideRefresh()
        isLoading = false
    }

    private fun finishLoading() {
        view?.hideRefresh()
        isLoading = false
    }
}
