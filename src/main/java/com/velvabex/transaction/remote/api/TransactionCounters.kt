/*
 * Exposes read-only transaction values (limits, tax, market and feed accounts), each as a one-shot
 * RxJava Single.
 */
package com.velvabex.transaction.remote.api

import io.reactivex.Single

interface TransactionCounters {
    fun getDailyLimit(): Single<Int>
    fun getTax(): Single<Int>

    fun getMarketAccount(): Single<String>
    fun getFeedAccount(): Single<String>

    fun getSubscriptionsLimit(): Single<Int>
    fun getDailyLimitAndAmount(): Single<Pair<Int, Int>>
}
