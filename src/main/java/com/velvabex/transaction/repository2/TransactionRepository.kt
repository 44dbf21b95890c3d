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
    /**
     * Methods returning Completable report only success or an error; those returning Single emit
     * exactly one value or an error.
     */
    fun getOrder(userId: String, orderId: String): Single<DominimExchangeOrder>
    fun cancelOrder(userId: String, nominatedUserId: String): Completable
    fun confirmOrder(userId: String, recipientId: String, amount: Int): Completable
    fun submitOrder(userId: String, showId: String, episodeId: String, count: Int): Completable
    fun getExchangeRate(userId: String, amount: Int): Single<DominimExchangeOrderDetails>
    fun getOrderDetails(userId: String, orderId: String, orderHash: String): Single<DominimExchangeOrder>

    fun getPurchase(userId: String, offerId: String, merchantId: String, cost: Int, adsToken: String): Single<Purchase>
    fun createTransfer(userId: String, templeId: String, data: String, amount: Int): Completable
    fun createWithdrawal(userId: String, orderId: String, lockId: String, transitAccount: String, amount: Int): Completable
    fun getWalletOrder(userId: String): Completable
    fun getInfluencerOrder(orderId: String): Completable
    fun getTransferOrder(orderId: String, userId: String, buyAccount: String, cost: Int, taxAccount: String, taxAmount: Int): Single<DominimOrder>
    /**
     * Every lookup argument is required here; none of the parameters has a default.
     */
    fun getTransactionHistory(userId: String, transferId: String, recipientId: String, amount: Int, taxAccount: String, taxAmount: Int, gasPrice: Long, nonce: Long): Single<DominimTransfer>
    fun getCurrency(): Single<String>

    fun getLimit(): Single<Int>
    fun getWalletBalance(): Single<Int>
    fun getLimits(): Single<Pair<Int, Int>>
    fun getOrderCount(): Single<Int>

    fun deleteOrder(userId: String, showId: String): Completable
    fun updateOrder(userId: String, templeId: String): Completable
    fun saveOrder(userId: String, nominatedUserId: String): Completable
    /**
     * Session and cache clearing are separate calls, so clearing one leaves the other untouched.
     */
    fun clearSession(): Completable
    fun clearCache(): Completable

    fun createOrder(userId: String, orderId: String, lockId: String, transferAccount: String, amount: Int, taxAccount: String, taxAmount: Int): Completable
    fun createInfluencerTransfer(from: String, receiverAccount: String, amount: Int, senderComment: String?): Completable
    fun createInfluencerWithdrawal(userId: String, marketAccount: String, amount: Int): Completable
    fun uploadPost(userId: String, postUpload: PostUpload): Completable
}
