/*
 * Declares the remote calls behind transactions: reads of payment info, limits and accounts, and
 * writes that submit transaction strings for purchases, transfers, donations, nominations,
 * emissions and orders. Each call returns RxJava types. A Single emits one response model or an
 * error, and a Completable signals only success or error. The last six getters mirror
 * TransactionCounters by name and return type, so limit and account reads can be served through
 * either interface.
 */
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

interface TransactionRemoteSource {

    /**
     * Completes with no payload, so any refreshed balance or limit has to be read through the
     * getters below.
     */
    fun refreshBalanceAndLimits(): Completable

    fun fetchEmissionPaymentInfo(): Single<EmissionPaymentInfoApiModel>

    /**
     * Pairs an existing orderId with the transaction string tx; the reply arrives as a
     * DominimOrderEntity.
     */
    fun buyDominims(orderId: String, tx: String): Single<DominimOrderEntity>

    /**
     * count is a plain Int, and nothing in this signature bounds it, so zero or negative values
     * reach the implementation unchecked.
     */
    fun fetchNimmersPaymentInfo(showId: String,
                                episodeId: String,
                                pubKey: String,
                                count: Int): Single<TimestampedHashApiModel>

    /**
     * Returns the same model type as fetchNimmersPaymentInfo, so both can be handled by one mapping.
     */
    fun fetchShowPaymentInfo(showId: String, pubKey: String): Single<TimestampedHashApiModel>

    fun sendDonation(tx: String, comment: String): Completable

    /**
     * Returns the raw DominimExchangeOrderResponse, while confirmExchangeOrder returns the mapped
     * DominimExchangeOrderApiModel.
     */
    fun fetchOrderDetails(orderId: String, pubKey: String): Single<DominimExchangeOrderResponse>

    /**
     * The signature sign is passed beside pubKey rather than inside a request body.
     */
    fun confirmCashoutOrder(orderId: String, pubKey: String, sign: String): Single<CashoutOrderApiModel>

    fun confirmExchangeOrder(orderId: String,
                             pubKey: String,
                             sign: String): Single<DominimExchangeOrderApiModel>

    /**
     * Takes three separate strings: the offer id, its transaction, and an ads token.
     */
    fun buyMarketOffer(offerId: String,
                       offerTx: String,
                       adsToken: String): Single<PurchaseResponse>

    /**
     * nimAmount is an Int. The unit is not fixed here, so callers must agree with the implementation.
     */
    fun sendNims(nimAmount: Int, tx: String): Completable

    /**
     * Reports only completion; relinquishContainer below has the same shape.
     */
    fun acquireContainer(acquireTx: String): Completable

    fun takeEmission(takeEmissionRequest: TakeEmissionRequest): Completable

    /**
     * Unlike takeEmission, this write returns a TxHashApiModel that the caller can use
     * afterwards.
     */
    fun fetchPostPaymentInfo(createPostPaymentInfoRequest: PostPaymentInfoRequest): Single<TxHashApiModel>

    /**
     * Takes only orderId, with no pubKey or signature, unlike the confirm calls.
     */
    fun cancelOrder(orderId: String): Completable

    fun fetchNominationPaymentInfo(userId: String, pubKey: String): Single<AccountDetails>

    /**
     * Sends two transaction strings, one for the transfer and one for the tax, in a single call.
     */
    fun transferDominims(transferId: String,
                         recipient: String,
                         transferTx: String,
                         taxTx: String): Single<DominimTransferEntity>

    /**
     * Builds a CashoutOrderApiModel for the given amount, the same model type confirmCashoutOrder
     * returns.
     */
    fun createCashoutOrder(orderId: String, amount: Int, pubKey: String): Single<CashoutOrderApiModel>

    /**
     * lockId is passed alongside the order id and the transaction string.
     */
    fun payWalletOrder(orderId: String, lockId: String, tx: String): Completable

    fun buyMarketAccess(buyMarketTx: String): Completable

    /**
     * The target userId is passed apart from the request body; nominate below does the same.
     */
    fun denominate(userId: String, denominateBody: DenominateUserRequest): Completable

    fun nominate(userId: String, nominateBody: NominateUserRequest): Completable

    fun payNimEpisode(showId: String, episodeId: String, nimEpisodeRequest: DeleteNominationsRequest): Completable

    fun payShow(showId: String, payRequest: PaidEpisodeRequest): Completable

    /**
     * The signing fields are given separately from the post body.
     */
    fun uploadPost(pubKey: String, sign: String, txData: String, postUpload: PostUpload): Completable

    /**
     * These getters repeat TransactionCounters.
     */
    fun getMarketAccount(): Single<String>

    fun getSubscriptionsLimit(): Single<Int>

    fun relinquishContainer(releaseTx: String): Completable

    fun getDailyLimit(): Single<Int>

    fun getFeedAccount(): Single<String>

    fun getTax(): Single<Int>

    /**
     * Same Pair shape as TransactionCounters.getDailyLimitAndAmount, with the same unfixed order of bounds.
     */
    fun getDailyLimitAndAmount(): Single<Pair<Int, Int>>

}
