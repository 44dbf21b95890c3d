package com.velvabex.exchange.repository

import com.velvabex.base.domain.model.Page
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import h.a.b
import h.a.u

interface ExchangeRepository {

    /**
     * The result pairs the requested page of order details with an extra String value.
     */
    fun getOrdersPage(cursor: String, limit: Int): u<Pair<Page<DominimExchangeOrderDetails>, String>>

    fun getCost(): u<DominimCost>

    fun createOrder(yearnimAmount: String, payType: String): b

    fun getOrderDetails(orderId: String): u<DominimExchangeOrderDetails>
}
