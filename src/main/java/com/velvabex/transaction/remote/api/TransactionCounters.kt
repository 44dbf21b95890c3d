package com.velvabex.transaction.remote.api

import io.reactivex.Single

interface TransactionCounters {
    fun getPendingCount(): Single<Int>
    fun getOrderCount(): Single<Int>

    fun getCurrencyCode(): Single<String>
    fun getDisplayName(): Single<String>

    fun getLimit(): Single<Int>
    /**
     * The Pair carries two Int bounds; this contract does not say which comes first.
     */
    fun getRange(): Single<Pair<Int, Int>>
}
