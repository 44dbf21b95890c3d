/*
 * Buys a market offer for the signed-in user, lowers the local balance and returns the purchase
 * that came back from the request. The user id is fetched first, and the offer request is then
 * made with the params. The balance update runs on the result before the purchase is emitted
 * again.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single

class PurchaseGoods(
    private val transactionRepository: TransactionRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Purchase, PurchaseGoods.Params>(threadExecutor, postExecutionThread) {

    /**
     * The balance is updated by the cost in the returned purchase (held in its quantity), which
     * may differ from params.cost.
     */
    override fun buildUseCaseSingle(params: Params): Single<Purchase> =
        profileRepository.getUserId()
            .flatMap {
                // If this request fails, the balance update never runs and the balance stays
                // unchanged.
                transactionRepository.buyMarketOffer(it, params.offerId, params.merchantId, params.cost, params.adsToken)
            }
            .flatMap { purchase ->
                profileRepository.subtractBalance(purchase.quantity).toSingle { purchase }
            }

    /**
     * adsToken defaults to an empty string when the caller supplies none.
     */
    class Params(val offerId: String, val merchantId: String, val cost: Int, val adsToken: String = "")
}
