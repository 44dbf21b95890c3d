/*
 * Declares the transaction-related server calls as RxJava types: Completable where no body comes
 * back, Single where one does. TransactionApiImpl implements it by packing these plain arguments
 * into request objects and delegating to TransactionApi2. No state is shared between calls, so
 * each one stands alone.
 */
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

interface TransactionApi {

    /**
     * Sent as a TxRequest to relinquishContainer. acquireContainer sends the same body to
     * acquireContainer.
     */
    fun relinquishContainer(tx: String): Completable

    /**
     * Implemented through TransactionApi2.sendNim, which is the name to search for on the service
     * side.
     */
    fun sendNims(tx: String): Completable

    fun acquireContainer(tx: String): Completable

    fun fetchBalance(): Single<BalanceResponse>

    /**
     * The tx is carried in a TxRequest; the implementation renames this parameter buyMarketTx, so
     * a named argument tx only compiles against this interface type.
     */
    fun buyMarketAccess(tx: String): Completable

    fun cancelOrder(orderId: String): Completable

    /**
     * amount is an Int, while transfer records carry Long amounts; the caller picks orderId, and
     * orderId, amount and pubKey travel in one CreateCashoutOrderRequest.
     */
    fun createCashoutOrder(orderId: String, amount: Int, pubKey: String): Single<OrderResponse>

    /**
     * Same ConfirmOrderRequest body as confirmExchangeOrder, but it goes to the cashout confirm endpoint.
     */
    fun confirmCashoutOrder(orderId: String,
                            pubKey: String,
                            signature: String): Single<OrderResponse>

    /**
     * The implementation names the last parameter tx, so a named argument transferTx only compiles
     * against TransactionApi.
     */
    fun payWalletOrder(orderId: String, lockId: String, transferTx: String): Completable

    fun buyDominims(orderId: String, tx: String): Single<BuyDominimResponse>

    fun fetchOrderDetails(orderId: String, pubKey: String): Single<DominimExchangeOrderResponse>

    fun confirmExchangeOrder(orderId: String,
                             pubKey: String,
                             signature: String): Single<DominimExchangeOrderResponse>

    fun fetchSystemAccounts(): Single<SystemAccountsResponse>

    fun createPost(request: PostUploadRequest): Single<PostResponse>

    /**
     * Served by the service's deleteNominations, the counterpart of nominate's nominateUser.
     */
    fun denominate(userId: String, denominateBody: DenominateUserRequest): Completable

    fun nominate(userId: String, nominateBody: NominateUserRequest): Completable

    fun fetchPostPaymentInfo(request: PostPaymentInfoRequest): Single<TxHashApiModel>

    fun fetchEmissionPaymentInfo(): Single<EmissionPaymentInfoApiModel>

    fun sendDonation(tx: String, comment: String): Completable

    /**
     * Returns AccountDetails, while the other payment-info fetches return models that carry a
     * hash.
     */
    fun fetchNominationPaymentInfo(userId: String, pubKey: String): Single<AccountDetails>

    fun payShow(showId: String, payRequest: PaidEpisodeRequest): Completable

    fun fetchNimmersPaymentInfo(showId: String,
                                episodeId: String,
                                pubKey: String,
                                amount: Int): Single<TimestampedHashApiModel>

    fun fetchShowPaymentInfo(showId: String, pubKey: String): Single<TimestampedHashApiModel>

    /**
     * Sends a DeleteNominationsRequest body to the service's addEpisodeNimmers.
     */
    fun payNimEpisode(showId: String,
                      episodeId: String,
                      nimEpisodeRequest: DeleteNominationsRequest): Completable

    fun takeEmission(request: TakeEmissionRequest): Completable

    fun buyMarketOffer(offerId: String, tx: String, adsToken: String): Single<PurchaseResponse>

    /**
     * The transfer and the tax each have their own tx, matching the separate dominimAmount and
     * taxAmount of a transfer record.
     */
    fun transferDominims(transferId: String,
                         recipientId: String,
                         transferTx: String,
                         taxTx: String): Single<TransferDominimResponse>
}
