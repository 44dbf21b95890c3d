/*
 * Adapts TransactionApi onto the TransactionApi2 service: each method packs its arguments into a
 * request object, calls the matching service method and returns that stream, either through
 * requestWrapper or as it is. Two wrapper pairs are used,
 * handleCompletableErrors/handleSingleErrors and toCompletable/toSingle, chosen per method. The
 * class holds only its two injected collaborators, so calls don't affect each other.
 */
package com.velvabex.transaction.network

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.exchange.api.order.DominimExchangeOrderResponse
import com.velvabex.exchange.api.order.OrderResponse
import com.velvabex.feed.network.request.PostUploadRequest
import com.velvabex.feed.network.response.PostResponse
import com.velvabex.goods.data.response.PurchaseResponse
import com.velvabex.transaction.api.model.AccountDetails
import com.velvabex.transaction.api.model.EmissionPaymentInfoApiModel
import com.velvabex.transaction.api.model.TimestampedHashApiModel
import com.velvabex.transaction.api.model.TxHashApiModel
import com.velvabex.transaction.network.request.BuyDominimRequest
import com.velvabex.transaction.network.request.ConfirmOrderRequest
import com.velvabex.transaction.network.request.CreateCashoutOrderRequest
import com.velvabex.transaction.network.request.DeleteNominationsRequest
import com.velvabex.transaction.network.request.DenominateUserRequest
import com.velvabex.transaction.network.request.EpisodePaymentInfoRequest
import com.velvabex.transaction.network.request.NominateUserRequest
import com.velvabex.transaction.network.request.NominationPaymentInfoRequest
import com.velvabex.transaction.network.request.OfferBuyRequest
import com.velvabex.transaction.network.request.PaidEpisodeRequest
import com.velvabex.transaction.network.request.PostPaymentInfoRequest
import com.velvabex.transaction.network.request.SendDonationRequest
import com.velvabex.transaction.network.request.ShowNimmersRequest
import com.velvabex.transaction.network.request.TakeEmissionRequest
import com.velvabex.transaction.network.request.TransferDominimRequest
import com.velvabex.transaction.network.request.TransferOrderRequest
import com.velvabex.transaction.network.request.TxRequest
import com.velvabex.transaction.response.BalanceResponse
import com.velvabex.transaction.response.BuyDominimResponse
import com.velvabex.transaction.response.SystemAccountsResponse
import com.velvabex.transaction.response.TransferDominimResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Builds request bodies and passes most results through requestWrapper. payShow,
 * fetchNimmersPaymentInfo, takeEmission, fetchShowPaymentInfo and fetchNominationPaymentInfo return the
 * service result without it.
 */
class TransactionApiImpl(private val transactionService: TransactionApi2,
                         private val requestWrapper: NetworkResponseHandler) : TransactionApi {

    /**
     * handle*Errors wraps relinquishContainer, fetchPostPaymentInfo, denominate, nominate,
     * payNimEpisode, cancelOrder, createPost and payWalletOrder, and every other wrapped call uses
     * toCompletable or toSingle. Before moving a call between the two, check that
     * TransactionApi2's return type for it is accepted by the other wrapper.
     */
    override fun relinquishContainer(tx: String): Completable =
            requestWrapper.handleCompletableErrors(transactionService.relinquishContainer(TxRequest(tx)))

    /**
     * Sends the tx to sendNim and unwraps its envelope, like confirm and market purchase.
     */
    override fun sendNims(tx: String): Completable =
            requestWrapper.toCompletable(transactionService.sendNim(TxRequest(tx)))

    /**
     * Because requestWrapper is skipped, whatever error payPaidEpisode emits reaches the caller as
     * it is.
     */
    override fun payShow(showId: String, payRequest: PaidEpisodeRequest): Completable =
            transactionService.payPaidEpisode(showId, payRequest)

    /**
     * Example: ("s1", "e2", "k", 5) becomes getShowNimmersPaymentInfo("s1", "e2",
     * ShowNimmersRequest("k", 5)); only pubKey and amount travel in the body.
     */
    override fun fetchNimmersPaymentInfo(showId: String, episodeId: String, pubKey: String, amount: Int): Single<TimestampedHashApiModel> =
            transactionService.getShowNimmersPaymentInfo(showId, episodeId, ShowNimmersRequest(pubKey, amount))

    /**
     * The parameter is named request in the interface, so named calls must use request through
     * TransactionApi and takeEmissionRequest through this class.
     */
    override fun takeEmission(takeEmissionRequest: TakeEmissionRequest): Completable =
            transactionService.takeEmission(takeEmissionRequest)

    override fun fetchPostPaymentInfo(request: PostPaymentInfoRequest): Single<TxHashApiModel> = requestWrapper
            .handleSingleErrors(transactionService.getPostPaymentInfo(request))

    /**
     * userId and the body are passed to deleteNominations untouched.
     */
    override fun denominate(userId: String, denominateBody: DenominateUserRequest): Completable =
            requestWrapper.handleCompletableErrors(transactionService.deleteNominations(userId, denominateBody))

    override fun nominate(userId: String, nominateBody: NominateUserRequest): Completable =
            requestWrapper.handleCompletableErrors(transactionService.nominateUser(userId, nominateBody))

    /**
     * showId and episodeId go to addEpisodeNimmers as separate arguments next to the body.
     */
    override fun payNimEpisode(showId: String,
                               episodeId: String,
                               nimEpisodeRequest: DeleteNominationsRequest): Completable =
            requestWrapper.handleCompletableErrors(transactionService.addEpisodeNimmers(showId,
                    episodeId,
                    nimEpisodeRequest))

    /**
     * Served by the service's cancelCashout; only the orderId is sent.
     */
    override fun cancelOrder(orderId: String): Completable =
            requestWrapper.handleCompletableErrors(transactionService.cancelCashout(orderId))


    /**
     * Sends pubKey alone in an EpisodePaymentInfoRequest to getEpisodePaymentInfo under showId; no
     * episode id is involved.
     */
    override fun fetchShowPaymentInfo(showId: String, pubKey: String): Single<TimestampedHashApiModel> =
            transactionService.getEpisodePaymentInfo(showId, EpisodePaymentInfoRequest(pubKey))

    /**
     * Takes no arguments; the service method is getNimEmissionAndTax.
     */
    override fun fetchEmissionPaymentInfo(): Single<EmissionPaymentInfoApiModel> = requestWrapper
            .toSingle(transactionService.getNimEmissionAndTax())

    override fun acquireContainer(tx: String): Completable =
            requestWrapper.toCompletable(transactionService.acquireContainer(TxRequest(tx)))

    override fun buyMarketAccess(buyMarketTx: String): Completable =
            requestWrapper.toCompletable(transactionService.buyMarketAccess(TxRequest(buyMarketTx)))

    /**
     * The second argument becomes NominationPaymentInfoRequest's pubKey.
     */
    override fun fetchNominationPaymentInfo(userId: String, pubKey: String): Single<AccountDetails> =
            transactionService.getNominationPaymentInfo(userId, NominationPaymentInfoRequest(pubKey))

    /**
     * tx and comment go together in one SendDonationRequest; no recipient is passed at this level.
     */
    override fun sendDonation(tx: String, comment: String): Completable =
            requestWrapper.toCompletable(transactionService.sendDonation(SendDonationRequest(tx, comment)))

    override fun createPost(request: PostUploadRequest): Single<PostResponse> =
            requestWrapper.handleSingleErrors(transactionService.createPost(request))

    override fun fetchBalance(): Single<BalanceResponse> =
            requestWrapper.toSingle(transactionService.getBalance())

    /**
     * Same ConfirmOrderRequest as confirmCashoutOrder, but it targets confirmExchange instead of
     * confirmCashout.
     */
    override fun confirmExchangeOrder(orderId: String,
                                      pubKey: String,
                                      sign: String): Single<DominimExchangeOrderResponse> {
        // orderId goes to confirmExchange separately, while the key and the signature travel
        // inside the body.
        return requestWrapper
                .toSingle(transactionService.confirmExchange(orderId,
                        ConfirmOrderRequest(pubKey, sign)))
    }

    /**
     * tx is paired with orderId for buyYearnim.
     */
    override fun buyDominims(orderId: String, tx: String): Single<BuyDominimResponse> =
           requestWrapper.toSingle(transactionService.buyYearnim(BuyDominimRequest(orderId, tx)))

    /**
     * lockId fills the middle field of TransferOrderRequest.
     */
    override fun payWalletOrder(orderId: String, lockId: String, tx: String): Completable {
        // Example: ("o1", "L", "T") sends TransferOrderRequest("o1", "L", "T") to transferOrder;
        // all three are Strings, so the compiler won't catch a reordering.
        return requestWrapper.handleCompletableErrors(transactionService.transferOrder(
                TransferOrderRequest(orderId, lockId, tx)))
    }

    override fun confirmCashoutOrder(orderId: String,
                                     pubKey: String,
                                     sign: String): Single<OrderResponse> {
        return requestWrapper
                .toSingle(transactionService.confirmCashout(orderId,
                        ConfirmOrderRequest(pubKey, sign)))
    }

    override fun createCashoutOrder(orderId: String, amount: Int, pubKey: String): Single<OrderResponse> {
        // CreateCashoutOrderRequest takes orderId, amount and pubKey in that order; amount is the
        // only non-String, so only the two Strings could be swapped unnoticed.
        return requestWrapper
                .toSingle(transactionService.createCashout(CreateCashoutOrderRequest(orderId,
                        amount,
                        pubKey)))
    }

    override fun fetchSystemAccounts(): Single<SystemAccountsResponse> =
            requestWrapper.toSingle(transactionService.getSystemAccounts())

    override fun fetchOrderDetails(orderId: String,
                                   pubKey: String): Single<DominimExchangeOrderResponse> {
        // Unlike the other calls that carry a pubKey, here it is passed as a plain argument to
        // getExchangeOrder rather than inside a request object.
        return requestWrapper
                .toSingle(transactionService.getExchangeOrder(orderId, pubKey))
    }

    /**
     * tx and adsToken share one OfferBuyRequest, while offerId stays outside the body.
     */
    override fun buyMarketOffer(offerId: String,
                                tx: String,
                                adsToken: String): Single<PurchaseResponse> =
            requestWrapper
                    .toSingle(transactionService.buyMarketOffer(offerId,
                            OfferBuyRequest(tx, adsToken)))

    override fun transferDominims(transferId: String,
                                  recipientId: String,
                                  transferTx: String,
                                  taxTx: String): Single<TransferDominimResponse> {
        // Served by transferYearnim; all four fields of TransferDominimRequest are Strings, so
        // swapping transferTx and taxTx would compile unnoticed.
        return requestWrapper.toSingle(transactionService.transferYearnim(
                TransferDominimRequest(transferId, recipientId, transferTx, taxTx)))
    }
}
