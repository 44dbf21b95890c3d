package com.velvabex.transaction.network

import com.velvabex.exchange.api.order.DominimExchangeOrderResponse
import com.velvabex.exchange.api.order.OrderResponse
import com.velvabex.feed.network.request.PostUploadRequest
import com.velvabex.feed.network.response.PostResponse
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
import com.velvabex.transaction.response.BalanceResponse
import com.velvabex.transaction.response.BuyDominimResponse
import com.velvabex.transaction.response.SystemAccountsResponse
import com.velvabex.transaction.response.TransferDominimResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each method maps to one TransactionService call in TransactionApiImpl, which builds the request
 * body from these arguments.
 */
interface TransactionApi {

    /**
     * Sent as a TxRequest to relinquishContainer. confirmTransaction sends the same body to
     * acquireContainer.
     */
    fun submitTransaction(tx: String): Completable

    fun revertTransaction(tx: String): Completable

    fun confirmTransaction(tx: String): Completable

    fun fetchTransactions(): Single<BalanceResponse>

    fun confirmMarketPurchase(tx: String): Completable

    fun cancelOrder(orderId: String): Completable

    fun createExchangeOrder(orderId: String, amount: Int, pubKey: String): Single<OrderResponse>

    /**
     * Same ConfirmOrderRequest body as confirmOrder, but it goes to the cashout confirm endpoint.
     */
    fun signOrder(orderId: String,
                  from: String,
                  signature: String): Single<OrderResponse>

    /**
     * senderId becomes the lock id inside TransferOrderRequest.
     */
    fun unlockOrder(orderId: String, senderId: String, transferTx: String): Completable

    /**
     * signature is sent as the tx field of BuyDominimRequest.
     */
    fun fetchOrderTransaction(orderId: String, signature: String): Single<BuyDominimResponse>

    fun fetchOrderDetails(orderId: String, from: String): Single<DominimExchangeOrderResponse>

    fun confirmOrder(orderId: String,
                     from: String,
                     signature: String): Single<DominimExchangeOrderResponse>

    fun fetchTransactionInfo(): Single<SystemAccountsResponse>

    fun fetchFeedTransactions(request: PostUploadRequest): Single<PostResponse>

    fun denominate(userId: String, denominateBody: DenominateUserRequest): Completable

    fun nominate(userId: String, nominateBody: NominateUserRequest): Completable

    fun fetchTxHash(transaction: PostPaymentInfoRequest): Single<TxHashApiModel>

    fun fetchEmissionPaymentInfo(): Single<EmissionPaymentInfoApiModel>

    fun addTransactionComment(tx: String, comment: String): Completable

    /**
     * url is sent as the pubKey of NominationPaymentInfoRequest.
     */
    fun fetchUserTransaction(userId: String, url: String): Single<AccountDetails>

    fun payShow(showId: String, payRequest: PaidEpisodeRequest): Completable

    fun fetchEpisodeTimestamp(showId: String,
                              episodeId: String,
                              pubKey: String,
                              amount: Int): Single<TimestampedHashApiModel>

    fun fetchShowTimestamp(showId: String, pubKey: String): Single<TimestampedHashApiModel>

    /**
     * The DeleteNominationsRequest body is forwarded unchanged to addEpisodeNimmers.
     */
    fun payNimEpisode(showId: String,
                      episodeId: String,
                      nimEpisodeRequest: DeleteNominationsRequest): Completable

    fun takeEmission(request: TakeEmissionRequest): Completable

    fun claimOffer(offerId: String, tx: String, adsToken: String): Single<PurchaseResponse>

    /**
     * Both transactions travel in a single TransferDominimRequest.
     */
    fun submitTransfer(transferId: String,
                       recipientId: String,
                       transferTx: String,
                       taxTx: String): Single<TransferDominimResponse>
}
