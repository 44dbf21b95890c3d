package com.velvabex.transaction.remote.api

import com.velvabex.exchange.api.model.CashoutOrderApiModel
import com.velvabex.exchange.api.model.ExchangeOrderApiModel
import com.velvabex.exchange.entity.OrderEntity
import com.velvabex.exchange.api.order.DominimExchangeOrderResponse
import com.velvabex.exchange.data.model.TransferEntity
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.goods.data.response.PurchaseResponse
import com.velvabex.transaction.api.model.AccountDetails
import com.velvabex.transaction.api.model.EmissionPaymentInfoApiModel
import com.velvabex.transaction.api.model.TimestampedHashApiModel
import com.velvabex.transaction.api.model.TxHashApiModel
import com.velvabex.transaction.network.request.DeleteNominationsRequest
import com.velvabex.transaction.network.request.DenominateUserRequest
import com.velvabex.transaction.network.request.NominateUserRequest
import com.velvabex.transaction.network.request.PaidEpisodeRequest
import com.velvabex.transaction.network.request.PostPaymentInfoRequest
import com.velvabex.transaction.network.request.TakeEmissionRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remote calls for the transaction module. Completable methods report only success or failure, and
 * Single methods emit one response or an error.
 */
interface TransactionRemoteSource {

    /**
     * Completes without a value. Callers chain later work with andThen, so that work waits until
     * this finishes.
     */
    fun clearCache(): Completable

    fun fetchPendingOrders(): Single<EmissionPaymentInfoApiModel>

    fun fetchExchangeOrders(userId: String, currency: String): Single<OrderEntity>

    /**
     * page is passed through unchanged. This contract does not fix whether page numbering starts
     * at 0 or 1.
     */
    fun fetchTransactionPage(userId: String,
                             currency: String,
                             category: String,
                             page: Int): Single<TimestampedHashApiModel>

    /**
     * Returns the same model type as fetchTransactionPage, so both can be handled by one mapping.
     */
    fun fetchOrderStatus(userId: String, orderId: String): Single<TimestampedHashApiModel>

    fun confirmCode(userId: String, code: String): Completable

    fun fetchBalance(userId: String, currency: String): Single<DominimExchangeOrderResponse>

    fun fetchExchangeRate(userId: String, currency: String, type: String): Single<CashoutOrderApiModel>

    fun fetchOrder(userId: String,
                   orderId: String,
                   orderType: String): Single<ExchangeOrderApiModel>

    fun fetchDominimCosts(ownerId: String,
                          currency: String,
                          countryCode: String): Single<PurchaseResponse>

    /**
     * amount is an Int. The unit is not fixed here, so callers must agree with the implementation.
     */
    fun sendAmount(amount: Int, userId: String): Completable

    fun rejectEmissionPayment(emissionId: String): Completable

    fun submitTransfer(result: TakeEmissionRequest): Completable

    /**
     * Unlike submitTransfer, this write returns a TxHashApiModel that the caller can use
     * afterwards.
     */
    fun savePaymentInfo(result: PostPaymentInfoRequest): Single<TxHashApiModel>

    fun cancelOrder(userId: String): Completable

    fun fetchTransactionLimits(userId: String, currency: String): Single<AccountDetails>

    fun fetchTransactionDetails(userId: String,
                                currency: String,
                                transactionId: String,
                                category: String): Single<TransferEntity>

    /**
     * Builds a CashoutOrderApiModel for the given amount, the same model type fetchExchangeRate
     * returns.
     */
    fun generateCode(ownerId: String, amount: Int, currency: String): Single<CashoutOrderApiModel>

    fun reportTransaction(reporterId: String, txHash: String, attachmentUrl: String): Completable

    fun cancelSubscription(userId: String): Completable

    fun updateSettings(userId: String, details: DenominateUserRequest): Completable

    fun nominateUser(userId: String, request: NominateUserRequest): Completable

    fun deleteNominations(userId: String, request: DeleteNominationsRequest): Completable

    fun buyEpisode(showId: String, episodeId: String, request: PaidEpisodeRequest): Completable

    /**
     * The name and ext arguments are given separately from the post body.
     */
    fun uploadPost(channel: String, name: String, ext: String, post: PostUpload): Completable

    fun getToken(): Single<String>

    fun getSessionCount(): Single<Int>

    fun deleteDraft(id: String): Completable

    fun getPendingTotal(): Single<Int>

    fun getLastSyncTime(): Single<String>

    fun getUnreadCount(): Single<Int>

    /**
     * Same Pair shape as TransactionCounters.getRange, with the same unfixed order of bounds.
     */
    fun getRangeLimits(): Single<Pair<Int, Int>>

}
