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
import h.a.b
import h.a.u

/**
 * Builds request bodies and passes most results through requestWrapper. payShow,
 * fetchEpisodeTimestamp, takeEmission, fetchShowTimestamp and fetchUserTransaction return the
 * service result without it.
 */
class TransactionApiImpl(private val transactionService: TransactionService,
                         private val requestWrapper: NetworkResponseHandler) : TransactionApi {

    /**
     * relinquishContainer with the raw tx. Errors go through handleCompletableErrors, as for
     * confirm and market purchase.
     */
    override fun submitTransaction(tx: String): b =
            requestWrapper.handleCompletableErrors(transactionService.relinquishContainer(TxRequest(tx)))

    /**
     * Uses wrapCompletable rather than handleCompletableErrors, unlike submit and confirm.
     */
    override fun revertTransaction(tx: String): b =
            requestWrapper.wrapCompletable(transactionService.revertTransaction(TxRequest(tx)))

    override fun payShow(showId: String, payRequest: PaidEpisodeRequest): b =
            transactionService.payPaidEpisode(showId, payRequest)

    /**
     * Calls getShowNimmersPaymentInfo for one episode, with pubKey and amount carried in
     * ShowNimmersRequest.
     */
    override fun fetchEpisodeTimestamp(showId: String, episodeId: String, pubKey: String, amount: Int): u<TimestampedHashApiModel> =
            transactionService.getShowNimmersPaymentInfo(showId, episodeId, ShowNimmersRequest(pubKey, amount))

    override fun takeEmission(takeEmissionRequest: TakeEmissionRequest): b =
            transactionService.takeEmission(takeEmissionRequest)

    override fun fetchTxHash(request: PostPaymentInfoRequest): u<TxHashApiModel> = requestWrapper
            .wrapSingle(transactionService.getPostPaymentInfo(request))

    /**
     * Denominating calls deleteNominations for the given user id.
     */
    override fun denominate(userId: String, denominateBody: DenominateUserRequest): b =
            requestWrapper.wrapCompletable(transactionService.deleteNominations(userId, denominateBody))

    override fun nominate(userId: String, nominateBody: NominateUserRequest): b =
            requestWrapper.wrapCompletable(transactionService.nominateUser(userId, nominateBody))

    /**
     * The body is passed through as given. Only showId and episodeId are added.
     */
    override fun payNimEpisode(showId: String,
                               episodeId: String,
                               nimEpisodeRequest: DeleteNominationsRequest): b =
            requestWrapper.wrapCompletable(transactionService.addEpisodeNimmers(showId,
                    episodeId,
                    nimEpisodeRequest))

    override fun cancelOrder(orderId: String): b =
            requestWrapper.wrapCompletable(transactionService.cancelCashout(orderId))


    /**
     * Calls getEpisodePaymentInfo keyed by show only. No episode id is sent.
     */
    override fun fetchShowTimestamp(showId: String, pubKey: String): u<TimestampedHashApiModel> =
            transactionService.getEpisodePaymentInfo(showId, EpisodePaymentInfoRequest(pubKey))

    override fun fetchEmissionPaymentInfo(): u<EmissionPaymentInfoApiModel> = requestWrapper
            .handleSingleErrors(transactionService.getNimEmissionAndTax())

    override fun confirmTransaction(tx: String): b =
            requestWrapper.handleCompletableErrors(transactionService.acquireContainer(TxRequest(tx)))

    /**
     * Sends the tx in a TxRequest, the same way as submit and confirm.
     */
    override fun confirmMarketPurchase(buyMarketTx: String): b =
            requestWrapper.handleCompletableErrors(transactionService.buyMarketAccess(TxRequest(buyMarketTx)))

    /**
     * The second argument becomes NominationPaymentInfoRequest's pubKey. The interface calls it
     * url.
     */
    override fun fetchUserTransaction(userId: String, pubKey: String): u<AccountDetails> =
            transactionService.getNominationPaymentInfo(userId, NominationPaymentInfoRequest(pubKey))

    /**
     * The comment is sent as a donation: tx and comment go together in SendDonationRequest.
     */
    override fun addTransactionComment(tx: String, comment: String): b =
            requestWrapper.handleCompletableErrors(transactionService.sendDonation(SendDonationRequest(tx, comment)))

    override fun fetchFeedTransactions(request: PostUploadRequest): u<PostResponse> =
            requestWrapper.wrapSingle(transactionService.fetchFeedTransactions(request))

    override fun fetchTransactions(): u<BalanceResponse> =
            requestWrapper.handleSingleErrors(transactionService.getBalance())

    /**
     * Same ConfirmOrderRequest as signOrder, but it targets confirmExchange instead of
     * confirmCashout.
     */
    override fun confirmOrder(orderId: String,
                              pubKey: String,
                              sign: String): u<DominimExchangeOrderResponse> {
        return requestWrapper
                .handleSingleErrors(transactionService.confirmExchange(orderId,
                        ConfirmOrderRequest(pubKey, sign)))
    }

    /**
     * The interface's signature argument arrives here as tx and is paired with orderId for
     * buyYearnim.
     */
    override fun fetchOrderTransaction(orderId: String, tx: String): u<BuyDominimResponse> =
           requestWrapper.handleSingleErrors(transactionService.buyYearnim(BuyDominimRequest(orderId, tx)))

    /**
     * lockId fills the middle field of TransferOrderRequest. The interface names it senderId.
     */
    override fun unlockOrder(orderId: String, lockId: String, tx: String): b {
        return requestWrapper.wrapCompletable(transactionService.transferOrder(
                TransferOrderRequest(orderId, lockId, tx)))
    }

    /**
     * Posts pubKey and signature to confirmCashout for this order.
     */
    override fun signOrder(orderId: String,
                           pubKey: String,
                           sign: String): u<OrderResponse> {
        return requestWrapper
                .handleSingleErrors(transactionService.confirmCashout(orderId,
                        ConfirmOrderRequest(pubKey, sign)))
    }

    /**
     * The caller supplies orderId, so the cashout order id originates on the client.
     */
    override fun createExchangeOrder(orderId: String, amount: Int, pubKey: String): u<OrderResponse> {
        return requestWrapper
                .handleSingleErrors(transactionService.createCashout(CreateCashoutOrderRequest(orderId,
                        amount,
                        pubKey)))
    }

    override fun fetchTransactionInfo(): u<SystemAccountsResponse> =
            requestWrapper.handleSingleErrors(transactionService.getSystemAccounts())

    override fun fetchOrderDetails(orderId: String,
                                   pubKey: String): u<DominimExchangeOrderResponse> {
        return requestWrapper
                .handleSingleErrors(transactionService.getExchangeOrder(orderId, pubKey))
    }

    /**
     * offerId is passed as its own argument, while tx and adsToken go in OfferBuyRequest.
     */
    override fun claimOffer(offerId: String,
                            tx: String,
                            adsToken: String): u<PurchaseResponse> =
            requestWrapper
                    .handleSingleErrors(transactionService.buyMarketOffer(offerId,
                            OfferBuyRequest(tx, adsToken)))

    /**
     * Transfer and tax transactions are submitted together in one TransferDominimRequest call.
     */
    override fun submitTransfer(transferId: String,
                                recipientId: String,
                                transferTx: String,
                                taxTx: String): u<TransferDominimResponse> {
        return requestWrapper.handleSingleErrors(transactionService.transferYearnim(
                TransferDominimRequest(transferId, recipientId, transferTx, taxTx)))
    }
}
