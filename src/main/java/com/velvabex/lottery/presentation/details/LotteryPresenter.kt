/*
 * Loads a lottery's purchasers page by page and pushes them to the participants view.
 * createSubscriptions reads the lottery id, edition and winner id from the bundle. attachView then
 * starts the first load if nothing is cached, and onRetry fetches further pages while the use case
 * reports more. A single loading flag and disposable keep requests from overlapping, and both are
 * reset when the view detaches or stops.
 */
package com.velvabex.lottery.presentation.details

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase
import com.velvabex.lottery.presentation.contract.ParticipantsPresenter
import com.velvabex.lottery.presentation.contract.ParticipantsView
import com.velvabex.lottery.presentation.mapper.PurchaserMapper
import com.velvabex.lottery.presentation.model.PurchaserViewModel
import com.velvabex.profile.usecase.GetSelfUserId
import io.reactivex.disposables.Disposable

class LotteryPresenter(
    private val getPurchasersUseCase: GetPurchaseHistoryUseCase,
    private val getSelfIdUseCase: GetSelfUserId,
    private val lotteryPurchaserViewModelMapper: PurchaserMapper
) : BasePresenter<ParticipantsView>(), ParticipantsPresenter {

    /**
     * A blank offerId makes createSubscriptions show the empty state, but attachView still loads
     * with it.
     */
    private var offerId: String = ""
    private var edition: Int = 0
    private var winnerId = ""

    /**
     * This is true while a request is in flight, and loadPurchasers returns early while it is set.
     * It must be cleared on success, on error and on disposal, or no later load can start.
     */
    private var loading = false
    private var disposable: Disposable? = null

    private var purchasers: List<PurchaserViewModel> = emptyList()

    override fun createSubscriptions() {
        super.createSubscriptions()
        bundle?.let {
            winnerId = it.getString("lottery_winner_id") ?: ""
            offerId = it.getString("lottery_id") ?: ""
            edition = it.getInt("lottery_edition", 0)
        }
        if (offerId.isBlank()) {
            view?.showEmptyParticipants()
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        purchasers = emptyList()
    }

    override fun detachView() {
        super.detachView()
        disposable?.dispose()
        loading = false
    }

    /**
     * Only ids other than the current user's are shown, and they are always shown as a regular
     * account.
     */
    override fun onParticipantSearch(userId: String) {
        subscriptions += getSelfIdUseCase.executeLambdas({
            if (it != userId) {
                view?.showParticipantItem(userId, AccountType.REGULAR.value)
            }
        })
    }

    /**
     * Clearing loading here lets the reset reload pass the guard in loadPurchasers, because the
     * disposed request will no longer clear the flag itself.
     */
    override fun onStop() {
        disposable?.dispose()
        loading = false
        loadPurchasers(offerId, edition, true)
    }

    override fun onRetry() {
        // Further pages are requested only while the use case reports more. The request passes
        // reset as false.
        if (getPurchasersUseCase.hasMore()) {
            loadPurchasers(offerId, edition, false)
        }
    }

    override fun onStart() {
        view?.showEmptyParticipants()
    }

    override fun attachView(view: ParticipantsView) {
        super.attachView(view)
        // purchasers is emptied by clearSubscriptions, so a reattach after that reloads from the
        // first page.
        if (purchasers.isEmpty()) {
            loadPurchasers(offerId, edition, true)
        }
    }

    private fun loadPurchasers(offerId: String, edition: Int, reset: Boolean) {
        if (loading) return
        loading = true
        disposable = getPurchasersUseCase.executeLambdas(
            GetPurchaseHistoryUseCase.PurchaseHistoryParams(offerId, edition, reset),
            {
                // The purchaser whose profile id equals winnerId is marked selected. purchasers
                // keeps only the latest page, and reset is passed on to the view unchanged.
                purchasers = lotteryPurchaserViewModelMapper.map(it.first) { purchaser ->
                    purchaser.purchaserProfile.selected = purchaser.purchaserProfile.id == winnerId
                }
                view?.showParticipants(purchasers, reset)
                view?.showParticipantTotal(it.second)
                loading = false
            }, {
                loading = false
            })
    }
}
