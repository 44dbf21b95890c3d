/*
 * Pages a content item's purchase history into purchaser view models for the view, and opens a
 * purchaser's profile on click. The content id comes from the bundle in setBundle, and the
 * isLoading flag lets only one page request run at a time. Both refresh and loadMore go through
 * loadPurchasers, which applies the same idle and more-pages checks to each.
 */
package com.velvabex.goods.presentation.merchant

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.presentation.injection.MerchantDetailBaseView
import com.velvabex.goods.presentation.injection.MerchantDetailView
import com.velvabex.goods.presentation.mapper.PurchaserProfileMapper
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase.PurchaseHistoryParams
import com.velvabex.lottery.presentation.model.PurchaserProfileViewModel
import com.velvabex.profile.usecase.GetSelfUserId

class PurchasersPresenter(
        private val getSelfIdUseCase: GetSelfUserId,
        private val getPurchasersUseCase: GetPurchaseHistoryUseCase,
        private val purchaserViewModelMapper: PurchaserProfileMapper
) : BasePresenter<MerchantDetailBaseView>(), MerchantDetailView {

    private val purchasers = mutableListOf<PurchaserProfileViewModel>()

    companion object {
        // Sent as the limit of every page request.
        private const val PURCHASES_PAGE_SIZE = 20
    }

    private var contentId: String = ""
    private var isLoading = false

    override fun attachView(view: MerchantDetailBaseView) {
        super.attachView(view)
        if (purchasers.isEmpty()) {
            refresh()
        }
    }

    override fun loadMore() {
        loadPurchasers()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing key leaves the id empty, and that empty id is still sent with every request.
        contentId = bundle.getString("content_id_key") ?: ""
    }

    /**
     * Forcing only bypasses the more-pages check. The request itself still sends reset = false.
     */
    fun refresh() {
        loadPurchasers(force = true)
    }

    private fun loadPurchasers(force: Boolean = false) {
        // Loads only when idle and either more pages exist or a reload is forced
        if (isLoading || !(getPurchasersUseCase.hasMore() || force)) return
        // Progress is shown before the request starts, and only the success path hides it.
        view?.showProgress()
        isLoading = true
        subscriptions += getPurchasersUseCase.executeLambdas(
                PurchaseHistoryParams(contentId, reset = false, limit = PURCHASES_PAGE_SIZE),
                onSuccess = { (data, _) ->
                    view?.hideProgress()
                    displayPurchasers(data)
                    isLoading = false
                },
                onFailure = {
                    isLoading = false
                })
    }

    override fun onPurchaserClicked(userId: String, position: Int) {
        // Looks up the signed-in user's id on each click. A click on the user's own entry does
        // nothing.
        subscriptions += getSelfIdUseCase.executeLambdas({ selfId ->
            if (userId != selfId) {
                view?.openUserProfile(userId, position)
            }
        })
    }

    private fun displayPurchasers(list: List<Purchaser>) {
        // Maps and shows just the list received in this response, not an accumulated one.
        view?.showPurchasers(purchaserViewModelMapper.map(list))
    }
}
