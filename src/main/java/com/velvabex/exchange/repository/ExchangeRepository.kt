/*
 * Declares the data operations for exchange and cashout orders as RxJava types. Each read emits
 * one result or an error through a Single, and createOrder reports only completion or failure
 * through a Completable.
 */
package com.velvabex.exchange.repository

import com.velvabex.base.domain.model.Page
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import io.reactivex.Completable
import io.reactivex.Single

interface ExchangeRepository {

    fun getCashoutOrders(cursor: String, limit: Int): Single<Pair<Page<DominimExchangeOrderDetails>, String>>

    fun getDominimCost(): Single<DominimCost>

    fun createOrder(orderId: String, cardPan: String): Completable

    fun getOrderDetails(orderId: String): Single<DominimExchangeOrderDetails>
}
