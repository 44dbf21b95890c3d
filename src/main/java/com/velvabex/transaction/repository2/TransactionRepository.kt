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
    fun getOrder(orderId: String, language: String): Single<DominimExchangeOrder>
    fun cancelOrder(orderId: String, language: String): Completable
    fun confirmOrder(orderId: String, language: String, amount: Int): Completable
    fun submitOrder(language: String, currency: String, orderId: String, amount: Int): Completable
    fun getExchangeRate(currency: String, amount: Int): Single<DominimExchangeOrderDetails>
    fun getOrderDetails(orderId: String, language: String, currency: String): Single<DominimExchangeOrder>

    fun getPurchase(currency: String, language: String, orderId: String, amount: Int, comment: String): Single<Purchase>
    fun createTransfer(currency: String, language: String, orderId: String, amount: Int): Completable
    fun createWithdrawal(currency: String, language: String, orderId: String, comment: String, amount: Int): Completable
    fun getWalletOrder(orderId: String): Completable
    fun getInfluencerOrder(orderId: String): Completable
    /**
     * orderType is passed through as a plain Int code; this interface gives it no meaning.
     */
    fun getTransferOrder(currency: String, language: String, orderId: String, amount: Int, comment: String, orderType: Int): Single<DominimOrder>
    /**
     * Every lookup argument is required here; none of the parameters has a default.
     */
    fun getTransactionHistory(currency: String, language: String, orderId: String, amount: Int, comment: String, from: Int, size: Long, date: Long): Single<DominimTransfer>
    fun getCurrency(): Single<String>

    fun getLimit(): Single<Int>
    fun getWalletBalance(): Single<Int>
    fun getLimits(): Single<Pair<Int, Int>>
    fun getOrderCount(): Single<Int>

    fun deleteOrder(orderId: String, language: String): Completable
    fun updateOrder(orderId: String, language: String): Completable
    fun saveOrder(orderId: String, language: String): Completable
    /**
     * Session and cache clearing are separate calls, so clearing one leaves the other untouched.
     */
    fun clearSession(): Completable
    fun clearCache(): Completable

    fun createOrder(userId: String, currency: String, orderId: String, language: String, amount: Int, comment: String, orderType: Int): Completable
    fun createInfluencerTransfer(from: String, receiverAccount: String, amount: Int, senderComment: String?): Completable
    fun createInfluencerWithdrawal(language: String, currency: String, amount: Int): Completable
    fun uploadPost(orderId: String, images: PostUpload): Completable
}
