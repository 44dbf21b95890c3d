package com.velvabex.transaction.remote.api

import com.velvabex.exchange.api.model.CashoutOrderApiModel
import com.velvabex.exchange.api.model.DominimExchangeOrderApiModel
import com.velvabex.exchange.data.entity.DominimOrderEntity
import com.velvabex.exchange.api.order.DominimExchangeOrderResponse
import com.velvabex.exchange.data.entity.DominimTransferEntity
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

    fun fetchOrderTransaction(orderId: String, tx: String): Single<DominimOrderEntity>

    fun fetchEpisodeTimestamp(showId: String,
                              episodeId: String,
                              pubKey: String,
                              episodeNumber: Int): Single<TimestampedHashApiModel>

    /**
     * Returns the same model type as fetchEpisodeTimestamp, so both can be handled by one mapping.
     */
    fun fetchShowTimestamp(showId: String, pubKey: String): Single<TimestampedHashApiModel>

    fun addTransactionComment(tx: String, comment: String): Completable

    fun fetchOrderDetails(orderId: String, pubKey: String): Single<DominimExchangeOrderResponse>

    fun signOrder(orderId: String, pubKey: String, sign: String): Single<CashoutOrderApiModel>

    fun confirmOrder(orderId: String,
                     pubKey: String,
                     sign: String): Single<DominimExchangeOrderApiModel>

    fun claimOffer(offerId: String,
                   offerTx: String,
                   adsToken: String): Single<PurchaseResponse>

    /**
     * nimAmount is an Int. The unit is not fixed here, so callers must agree with the implementation.
     */
    fun confirmCode(nimAmount: Int, tx: String): Completable

    fun confirmTransaction(acquireTx: String): Completable

    fun takeEmission(takeEmissionRequest: TakeEmissionRequest): Completable

    /**
     * Unlike takeEmission, this write returns a TxHashApiModel that the caller can use
     * afterwards.
     */
    fun fetchTxHash(createPostPaymentInfoRequest: PostPaymentInfoRequest): Single<TxHashApiModel>

    fun cancelOrder(orderId: String): Completable

    fun fetchUserTransaction(userId: String, pubKey: String): Single<AccountDetails>

    fun fetchTransactionDetails(transferId: String,
                                recipient: String,
                                transferTx: String,
                                taxTx: String): Single<DominimTransferEntity>

    /**
     * Builds a CashoutOrderApiModel for the given amount, the same model type signOrder
     * returns.
     */
    fun createExchangeOrder(orderId: String, nimAmount: Int, pubKey: String): Single<CashoutOrderApiModel>

    fun unlockOrder(orderId: String, lockId: String, tx: String): Completable

    fun confirmMarketPurchase(buyMarketTx: String): Completable

    fun denominate(userId: String, denominateBody: DenominateUserRequest): Completable

    fun nominate(userId: String, nominateBody: NominateUserRequest): Completable

    fun payNimEpisode(showId: String, episodeId: String, nimEpisodeRequest: DeleteNominationsRequest): Completable

    fun payShow(showId: String, payRequest: PaidEpisodeRequest): Completable

    /**
     * The signing fields are given separately from the post body.
     */
    fun uploadPost(pubKey: String, sign: String, txData: String, postUpload: PostUpload): Completable

    fun getToken(): Single<String>

    fun getSessionCount(): Single<Int>

    fun submitTransaction(releaseTx: String): Completable

    fun getPendingTotal(): Single<Int>

    fun getLastSyncTime(): Single<String>

    fun getUnreadCount(): Single<Int>

    /**
     * Same Pair shape as TransactionCounters.getRange, with the same unfixed order of bounds.
     */
    fun getRangeLimits(): Single<Pair<Int, Int>>

}
