/*
 * Adapts the synchronous TransactionSettings reads to the TransactionCounters interface as RxJava
 * Singles, each wrapping one or two getter calls.
 */
package com.velvabex.transaction.gateway

import io.reactivex.Single
import com.velvabex.transaction.remote.api.TransactionCounters
import com.velvabex.transaction.repository.TransactionSettings

class TransactionCacheRx(private val transactionCache: TransactionSettings) : TransactionCounters {

    /**
     * fromCallable waits until subscription to read, repeats the read on every subscription, and
     * emits any thrown exception as an error.
     */
    override fun getDailyLimit(): Single<Int> = Single.fromCallable { transactionCache.getDailyLimit() }
    override fun getMarketAccount(): Single<String> = Single.fromCallable { transactionCache.getMarketAccount() }
    override fun getFeedAccount(): Single<String> = Single.fromCallable { transactionCache.getFeedAccount() }
    override fun getSubscriptionsLimit(): Single<Int> = Single.fromCallable { transactionCache.getSubscriptionsLimit() }
    /**
     * Both reads run in one callable, so they happen together per subscription; the pair holds the
     * limit first and the amount second.
     */
    override fun getDailyLimitAndAmount(): Single<Pair<Int, Int>> = Single.fromCallable { transactionCache.getDailyLimit() to transactionCache.getDailyAmount() }
    override fun getTax(): Single<Int> = Single.fromCallable { transactionCache.getTax() }
}
