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
import h.a.b
import h.a.u

/**
 * Each method maps to one TransactionService call in TransactionApiImpl, which builds the request
 * body from these arguments.
 */
interface TransactionApi {

    /**
     * Sent as a TxRequest to relinquishContainer. confirmTransaction sends the same body to
     * acquireContainer.
     */
    fun submitTransaction(tx: String): b

    fun revertTransaction(tx: String): b

    fun confirmTransaction(tx: String): b

    fun fetchTransactions(): u<BalanceResponse>

    fun confirmMarketPurchase(tx: String): b

    fun cancelOrder(orderId: String): b

    fun createExchangeOrder(orderId: String, amount: Int, pubKey: String): u<OrderResponse>

    /**
     * Same ConfirmOrderRequest body as confirmOrder, but it goes to the cashout confirm endpoint.
     */
    fun signOrder(orderId: String,
                  from: String,
                  signature: String): u<OrderResponse>

    /**
     * senderId becomes the lock id inside TransferOrderRequest.
     */
    fun unlockOrder(orderId: String, senderId: String, transferTx: String): b

    /**
     * signature is sent as the tx field of BuyDominimRequest.
     */
    fun fetchOrderTransaction(orderId: String, signature: String): u<BuyDominimResponse>

    fun fetchOrderDetails(orderId: String, from: String): u<DominimExchangeOrderResponse>

    fun confirmOrder(orderId: String,
                     from: String,
                     signature: String): u<DominimExchangeOrderResponse>

    fun fetchTransactionInfo(): u<SystemAccountsResponse>

    fun fetchFeedTransactions(request: PostUploadRequest): u<PostResponse>

    fun denominate(userId: String, denominateBody: DenominateUserRequest): b

    fun nominate(userId: String, nominateBody: NominateUserRequest): b

    fun fetchTxHash(transaction: PostPaymentInfoRequest): u<TxHashApiModel>

    fun fetchEmissionPaymentInfo(): u<EmissionPaymentInfoApiModel>

    fun addTransactionComment(tx: String, comment: String): b

    /**
     * url is sent as the pubKey of NominationPaymentInfoRequest.
     */
    fun fetchUserTransaction(userId: String, url: String): u<AccountDetails>

    fun payShow(showId: String, payRequest: PaidEpisodeRequest): b

    fun fetchEpisodeTimestamp(showId: String,
                              episodeId: String,
                              pubKey: String,
                              amount: Int): u<TimestampedHashApiModel>

    fun fetchShowTimestamp(showId: String, pubKey: String): u<TimestampedHashApiModel>

    /**
     * The DeleteNominationsRequest body is forwarded unchanged to addEpisodeNimmers.
     */
    fun payNimEpisode(showId: String,
                      episodeId: String,
                      nimEpisodeRequest: DeleteNominationsRequest): b

    fun takeEmission(request: TakeEmissionRequest): b

    fun claimOffer(offerId: String, tx: String, adsToken: String): u<PurchaseResponse>

    /**
     * Both transactions travel in a single TransferDominimRequest.
     */
    fun submitTransfer(transferId: String,
                       recipientId: String,
                       transferTx: String,
                       taxTx: String): u<TransferDominimResponse>
}
