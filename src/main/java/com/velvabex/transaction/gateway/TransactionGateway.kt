/*
 * Wraps TransactionApi as a TransactionRemoteSource: each method forwards its arguments to one API
 * call, may turn the response into an entity or a single field, and attaches a hook that logs API
 * errors to analytics. The balance getters all go through requestBalanceAndLimits, which saves the
 * balance into the profile and caches the limits. The account getters go through
 * requestSystemAccounts, which caches all four system accounts. Nothing here reads those caches
 * back, so every getter makes a fresh network request. uploadPost also writes the created post
 * into the feed cache once the server accepts it.
 */
package com.velvabex.transaction.gateway

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.exchange.data.entity.DominimOrderEntity
import com.velvabex.exchange.data.entity.DominimTransferEntity
import com.velvabex.exchange.mapper.OrderEntityMapper
import com.velvabex.exchange.api.model.CashoutOrderApiModel
import com.velvabex.exchange.api.model.DominimExchangeOrderApiModel
import com.velvabex.exchange.api.order.DominimExchangeOrderResponse
import com.velvabex.feed.cache.FeedCache
import com.velvabex.feed.mapper.PostUploadMapper
import com.velvabex.feed.mapping.show.PostWithShowEntityMapper
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.goods.data.response.PurchaseResponse
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository.TransactionSettings
import com.velvabex.transaction.defaults.TransferToExchangeMapper
import com.velvabex.transaction.api.model.AccountDetails
import com.velvabex.transaction.api.model.EmissionPaymentInfoApiModel
import com.velvabex.transaction.api.model.TimestampedHashApiModel
import com.velvabex.transaction.api.model.TxHashApiModel
import com.velvabex.transaction.network.TransactionApi
import com.velvabex.transaction.network.request.DeleteNominationsRequest
import com.velvabex.transaction.network.request.DenominateUserRequest
import com.velvabex.transaction.network.request.NominateUserRequest
import com.velvabex.transaction.network.request.PaidEpisodeRequest
import com.velvabex.transaction.network.request.PostPaymentInfoRequest
import com.velvabex.transaction.network.request.TakeEmissionRequest
import com.velvabex.transaction.response.BalanceResponse
import com.velvabex.transaction.response.SystemAccountsResponse
import com.velvabex.transaction.remote.api.TransactionRemoteSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds no mutable state of its own. Every side effect goes to transactionCache,
 * profileRepository, feedCache or analyticsKit, and each returned Single or Completable does its
 * work only when subscribed.
 */
class TransactionGateway(
    private val transactionApi: TransactionApi,
    private val transferEntityMapper: TransferToExchangeMapper,
    private val orderEntityMapper: OrderEntityMapper,
    private val postUploadRequestMapper: PostUploadMapper,
    private val postWithShowEntityMapper: PostWithShowEntityMapper,
    private val transactionCache: TransactionSettings,
    private val profileRepository: ProfileRepository,
    private val feedCache: FeedCache,
    private val analyticsKit: AnalyticsKit
) : TransactionRemoteSource {

    override fun fetchEmissionPaymentInfo(): Single<EmissionPaymentInfoApiModel> {
        return transactionApi.fetchEmissionPaymentInfo().withErrorReporting()
    }

    override fun transferDominims(transferId: String, recipient: String, transferTx: String,
                                  taxTx: String): Single<DominimTransferEntity> {
        // If the response has no transfer, the !! inside map throws a NullPointerException, which
        // RxJava delivers as an error. reportApiError ignores it because it is not an
        // ApiErrorException.
        return transactionApi.transferDominims(transferId, recipient, transferTx, taxTx).map { transferEntityMapper.map(it.transfer!!) }.withErrorReporting()
    }

    /**
     * Runs the full balance request, so reading the limit also updates the profile balance and
     * rewrites the cached limits.
     */
    override fun getDailyLimit(): Single<Int> = requestBalanceAndLimits().map {
        it.dailyLimit!!.limit
    }

    override fun acquireContainer(acquireTx: String): Completable {
        // doOnError only observes the failure. After an ApiErrorException is logged, the same
        // error still reaches the subscriber.
        return transactionApi.acquireContainer(acquireTx).reportApiErrorCompletable()
    }

    override fun confirmCashoutOrder(orderId: String, pubKey: String, sign: String): Single<CashoutOrderApiModel> {
        // The order is passed through as the API model, with no entity mapping, unlike
        // buyDominims.
        return transactionApi.confirmCashoutOrder(orderId, pubKey, sign)
                .map { it.order }.withErrorReporting()
    }

    override fun buyDominims(orderId: String, tx: String): Single<DominimOrderEntity> {
        return transactionApi.buyDominims(orderId, tx)
                .map { orderEntityMapper.map(it.order!!) }.withErrorReporting()
    }

    /**
     * Shares requestBalanceAndLimits with the other balance getters, so each call triggers a new
     * balance fetch and profile save.
     */
    override fun getSubscriptionsLimit(): Single<Int> = requestBalanceAndLimits().map { it.subscriptionsLimit }

    /**
     * The first value is the limit and the second is the amount. A response with limit 500 and
     * amount 120 gives Pair(500, 120).
     */
    override fun getDailyLimitAndAmount(): Single<Pair<Int, Int>> = requestBalanceAndLimits().map { Pair(it.dailyLimit!!.limit, it.dailyLimit!!.amount) }

    override fun buyMarketAccess(buyMarketTx: String): Completable {
        return transactionApi.buyMarketAccess(buyMarketTx).reportApiErrorCompletable()
    }

    /**
     * Fetching only the market account still caches all four accounts, through
     * requestSystemAccounts.
     */
    override fun getMarketAccount(): Single<String> = requestSystemAccounts().map { it.marketAccount }

    override fun createCashoutOrder(orderId: String, amount: Int, pubKey: String): Single<CashoutOrderApiModel> {
        return transactionApi.createCashoutOrder(orderId, amount, pubKey)
                .map { it.order }.withErrorReporting()
    }

    override fun relinquishContainer(releaseTx: String): Completable {
        return transactionApi.relinquishContainer(releaseTx).reportApiErrorCompletable()
    }

    /**
     * The value returned is feedAccount, taken from the same accounts response that getMarketAccount uses.
     * All four accounts are cached again on every call.
     */
    override fun getFeedAccount(): Single<String> = requestSystemAccounts().map { it.feedAccount }

    override fun sendDonation(tx: String, comment: String): Completable {
        return transactionApi.sendDonation(tx, comment).reportApiErrorCompletable()
    }

    override fun buyMarketOffer(offerId: String, offerTx: String, adsToken: String): Single<PurchaseResponse> {
        return transactionApi.buyMarketOffer(offerId, offerTx, adsToken).withErrorReporting()
    }

    override fun refreshBalanceAndLimits(): Completable {
        // The response is discarded. Subscribers get completion only after the profile balance is
        // saved and the limits are cached.
        return requestBalanceAndLimits().ignoreElement()
    }

    override fun cancelOrder(orderId: String): Completable {
        return transactionApi.cancelOrder(orderId).reportApiErrorCompletable()
    }

    override fun payWalletOrder(orderId: String, lockId: String, tx: String): Completable {
        return transactionApi.payWalletOrder(orderId, lockId, tx).reportApiErrorCompletable()
    }

    override fun fetchNominationPaymentInfo(userId: String, pubKey: String): Single<AccountDetails> {
        return transactionApi.fetchNominationPaymentInfo(userId, pubKey).withErrorReporting()
    }

    override fun fetchShowPaymentInfo(showId: String, pubKey: String): Single<TimestampedHashApiModel> {
        return transactionApi.fetchShowPaymentInfo(showId, pubKey).withErrorReporting()
    }

    override fun fetchOrderDetails(orderId: String, pubKey: String): Single<DominimExchangeOrderResponse> {
        // Passes the response through unchanged, with no mapping and no error hook.
        return transactionApi.fetchOrderDetails(orderId, pubKey)
    }

    override fun confirmExchangeOrder(orderId: String, pubKey: String, sign: String): Single<DominimExchangeOrderApiModel> {
        return transactionApi.confirmExchangeOrder(orderId, pubKey, sign).map { it.order!! }.withErrorReporting()
    }

    override fun sendNims(nimAmount: Int, tx: String): Completable {
        // The analytics event uses the caller's nimAmount and fires only after sendNims
        // completes, so failures are not counted.
        return transactionApi.sendNims(tx).doOnComplete { analyticsKit.logSendInProfile(nimAmount) }.reportApiErrorCompletable()
    }

    /**
     * Returns the hold field. That is the same value cached as the first argument of saveLimits.
     */
    override fun getTax(): Single<Int> = requestBalanceAndLimits().map { it.hold }

    override fun nominate(userId: String, nominateBody: NominateUserRequest): Completable {
        return transactionApi.nominate(userId, nominateBody).reportApiErrorCompletable()
    }

    override fun denominate(userId: String, denominateBody: DenominateUserRequest): Completable {
        return transactionApi.denominate(userId, denominateBody).reportApiErrorCompletable()
    }

    override fun fetchPostPaymentInfo(createPostPaymentInfoRequest: PostPaymentInfoRequest): Single<TxHashApiModel> {
        return transactionApi.fetchPostPaymentInfo(createPostPaymentInfoRequest)
    }

    /**
     * logTransactionPost runs when uploadPost is called, not when the returned Completable is
     * subscribed. It is logged even if the upload is never subscribed or later fails.
     */
    override fun uploadPost(pubKey: String, sign: String, txData: String, postUpload: PostUpload): Completable {
        analyticsKit.logTransactionPost(postUpload.mediaContentType)
        // The mapper builds the request, and apply fills in the signing fields from the arguments.
        // The post is written to feedCache only after createPost succeeds, and it is mapped from
        // the server's response rather than from the local PostUpload. ignoreElement then drops
        // the response, so callers see only completion or error.
        return postUploadRequestMapper.map(postUpload).apply {
            this.pubKey = pubKey
            this.signature = sign
            this.txData = txData
        }.let { request ->
            transactionApi.createPost(request)
                .doOnSuccess { feedCache.savePostWithShow(postWithShowEntityMapper.map(it.post!!)) }
                .withErrorReporting().ignoreElement()
        }
    }

    /**
     * Reports API errors like the other Completable calls. No analytics event is logged on success
     * here, unlike sendNims.
     */
    override fun payShow(showId: String, payRequest: PaidEpisodeRequest): Completable {
        return transactionApi.payShow(showId, payRequest).reportApiErrorCompletable()
    }

    override fun fetchNimmersPaymentInfo(showId: String, episodeId: String, pubKey: String, count: Int): Single<TimestampedHashApiModel> {
        // The count argument goes straight to the API, and the result is returned without mapping.
        return transactionApi.fetchNimmersPaymentInfo(showId, episodeId, pubKey, count).withErrorReporting()
    }

    override fun payNimEpisode(showId: String, episodeId: String, nimEpisodeRequest: DeleteNominationsRequest): Completable {
        // The body type is DeleteNominationsRequest even though the call pays for an episode. It
        // is forwarded as given.
        return transactionApi.payNimEpisode(showId, episodeId, nimEpisodeRequest).reportApiErrorCompletable()
    }

    override fun takeEmission(takeEmissionRequest: TakeEmissionRequest): Completable {
        // The caller builds the request. This method only forwards it and logs API errors.
        return transactionApi.takeEmission(takeEmissionRequest).reportApiErrorCompletable()
    }

    // Stores the fetched balance in the profile and caches the limits.
    private fun requestBalanceAndLimits(): Single<BalanceResponse> {
        // The balance is saved through setBalance (it stores the own profile's balance)
        // before the response is emitted, so limits are cached only after that save completes. If
        // that save fails, the Single errors and saveLimits is never called.
        return transactionApi.fetchBalance()
                .flatMap { info ->
                    profileRepository.setBalance(info.balance)
                            .toSingle { info }
                }.doOnSuccess {
                    // The cache arguments go in this order: hold, daily limit, daily amount,
                    // subscriptions limit. If dailyLimit is null, the !! throws inside
                    // doOnSuccess, the Single errors and nothing is cached, although the balance
                    // has already been saved.
                    transactionCache.saveLimits(
                            it.hold,
                            it.dailyLimit!!.limit,
                            it.dailyLimit!!.amount,
                            it.subscriptionsLimit
                    )
                }.withErrorReporting()
    }

    /**
     * A successful response caches the market, feed, music and other accounts together. The caller
     * then picks one field from the same response.
     */
    private fun requestSystemAccounts(): Single<SystemAccountsResponse> {
        return transactionApi.fetchSystemAccounts()
                .doOnSuccess {
                    // All four !! arguments are evaluated before saveAccounts runs. If any account
                    // is null, nothing is saved and the Single fails with a NullPointerException.
                    transactionCache.saveAccounts(
                            it.marketAccount!!,
                            it.feedAccount!!,
                            it.musicAccount!!,
                            it.otherAccount!!
                    )
                }.withErrorReporting()
    }

    /**
     * The explicit this@TransactionGateway reaches the gateway's reportApiError from inside an
     * extension on Single. The stream's values and errors pass through unchanged.
     */
    private fun <T> Single<T>.withErrorReporting(): Single<T> = doOnError { this@TransactionGateway.reportApiError(it) }

    /**
     * This is the Completable counterpart of withErrorReporting, with the same observe-only
     * behaviour.
     */
    private fun Completable.reportApiErrorCompletable(): Completable = doOnError { this@TransactionGateway.reportApiError(it) }

    private fun reportApiError(it: Throwable?) {
        // Only ApiErrorException is logged, under the fixed event name "bc_tx_error" with its
        // error code. A null message becomes an empty string. Network failures and null-response
        // exceptions are not logged.
        if (it is ApiErrorException) analyticsKit.logTransactionError("bc_tx_error", it.errorCode, it.message.orEmpty())
    }
}
