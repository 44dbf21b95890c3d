/*
 * Declares the backend transaction calls, most of them keyed by a user id. Reads return Single
 * with the fetched value, and operations return Completable, which signals only completion or
 * error. The calls cover exchange and cashout orders, transfers, market and temple purchases,
 * limits and tax, and the two withdrawal payments. The parameters of payWalletOrder and
 * payInfluencerOrder match the fields WithdrawalConfirmPresenterImpl reads from TransferLock and
 * TransitLock.
 */
package com.velvabex.transaction.repository2

import com.velvabex.exchange.domain.model.DominimExchangeOrder
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import com.velvabex.exchange.domain.model.DominimOrder
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.transaction.domain.model.DominimTransfer
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface for Transaction repository
 */
interface TransactionRepository {
    fun getOrder(userId: String, orderId: String): Single<DominimExchangeOrder>
    fun nominateUser(userId: String, nominatedUserId: String): Completable
    fun sendNims(userId: String, recipientId: String, amount: Int): Completable
    fun nimEpisode(userId: String, showId: String, episodeId: String, count: Int): Completable
    fun createCashoutOrder(userId: String, amount: Int): Single<DominimExchangeOrderDetails>
    /**
     * Confirmation needs the order hash as well as its id.
     */
    fun confirmExchangeOrder(userId: String, orderId: String, orderHash: String): Single<DominimExchangeOrder>

    fun buyMarketOffer(userId: String, offerId: String, merchantId: String, cost: Int, adsToken: String): Single<Purchase>
    fun acquireTemple(userId: String, templeId: String, data: String, amount: Int): Completable
    /**
     * Takes the same order id, lock id, transit account and amount that a TransitLock carries.
     */
    fun payInfluencerOrder(userId: String, orderId: String, lockId: String, transitAccount: String, amount: Int): Completable
    fun takeEmission(userId: String): Completable
    /**
     * Takes no user id, only the order id.
     */
    fun cancelCashoutOrder(orderId: String): Completable
    /**
     * The order id comes before the user id here, unlike the other calls, so check the argument
     * order at call sites.
     */
    fun buyDominims(orderId: String, userId: String, buyAccount: String, cost: Int, taxAccount: String, taxAmount: Int): Single<DominimOrder>
    /**
     * Gas price and nonce are Long, while the amounts are Int.
     */
    fun transferDominims(userId: String, transferId: String, recipientId: String, amount: Int, taxAccount: String, taxAmount: Int, gasPrice: Long, nonce: Long): Single<DominimTransfer>
    fun getMarketAccount(): Single<String>

    fun getSubscriptionsLimit(): Single<Int>
    fun getDailyLimit(): Single<Int>
    /**
     * Delivers both numbers in one Single, so callers get them together.
     */
    fun getDailyLimitAndAmount(): Single<Pair<Int, Int>>
    fun getTax(): Single<Int>

    fun payShow(userId: String, showId: String): Completable
    fun relinquishTemple(userId: String, templeId: String): Completable
    fun denominateUser(userId: String, nominatedUserId: String): Completable
    /**
     * The system accounts and the balance with its limits are refreshed by separate calls, so refreshing one
     * leaves the other untouched.
     */
    fun refreshSystemAccounts(): Completable
    fun refreshBalanceAndLimits(): Completable

    /**
     * Takes the six TransferLock values in the same order, plus the user id first.
     */
    fun payWalletOrder(userId: String, orderId: String, lockId: String, transferAccount: String, amount: Int, taxAccount: String, taxAmount: Int): Completable
    /**
     * The sender is named from rather than userId, and the comment may be null.
     */
    fun sendDonation(from: String, receiverAccount: String, amount: Int, senderComment: String?): Completable
    fun buyMarketAccess(userId: String, marketAccount: String, amount: Int): Completable
    fun uploadPost(userId: String, postUpload: PostUpload): Completable
}
