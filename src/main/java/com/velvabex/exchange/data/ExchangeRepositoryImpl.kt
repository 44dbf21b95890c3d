/*
 * Implements ExchangeRepository on top of ExchangeRemoteDataStore and converts remote results into
 * domain models with the mapper2 mappers. Cost and single-order reads are Singles mapped through
 * CostMapper and ExchangeOrderMapper. Attaching a card passes the remote Completable through
 * unchanged. The order-list read builds a Page from the mapped orders and the server cursor, then
 * pairs that Page with the support user id. DominimOrderMapper and DominimOrdersBatchMapper are
 * constructor parameters only and are not kept as fields.
 */
package com.velvabex.exchange.data

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.exchange.mapper2.CostMapper
import com.velvabex.exchange.mapper2.DominimOrderMapper
import com.velvabex.exchange.mapper2.DominimOrdersBatchMapper
import com.velvabex.exchange.mapper2.ExchangeOrderMapper
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.exchange.data.remote.ExchangeRemoteDataStore
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ExchangeRepositoryImpl @Inject constructor(
        private val remoteExchangeDataStore: ExchangeRemoteDataStore,
        dominimOrderMapper: DominimOrderMapper,
        private val dominimCostMapper: CostMapper,
        dominimOrdersBatchMapper: DominimOrdersBatchMapper,
        private val dominimCashoutOrderMapper: ExchangeOrderMapper
) : ExchangeRepository {

    override fun getDominimCost(): Single<DominimCost> {
        return remoteExchangeDataStore.getDominimCost().map { dominimCostMapper.map(it) }
    }

    override fun getOrderDetails(orderId: String): Single<DominimExchangeOrderDetails> {
        // it.order is lateinit, so a response without an order throws inside map, and the returned
        // Single fails with that error.
        return remoteExchangeDataStore.getOrder(orderId)
                .map { dominimCashoutOrderMapper.map(it.order) }
    }

    /**
     * Despite its name, this builds nothing locally. It only forwards the order id and card PAN to
     * the remote store's attachCard.
     */
    override fun createOrder(orderId: String, cardPan: String): Completable {
        return remoteExchangeDataStore.attachCard(orderId, cardPan)
    }

    override fun getCashoutOrders(cursor: String, limit: Int): Single<Pair<Page<DominimExchangeOrderDetails>, String>> {
        return remoteExchangeDataStore.getOrders(cursor, limit)
                .map { ordersResponse ->
                    val list = dominimCashoutOrderMapper.map(ordersResponse.orders)
                    // The third Page argument is true only when the server cursor is non-empty:
                    // "abc" gives true and "" gives false. The cursor string is stored as next in
                    // both cases.
                    val page = Page(list, Cursor(next = ordersResponse.cursor), ordersResponse.cursor.isNotEmpty())
                    // The support user id travels beside the page, as the second value of the
                    // Pair, not inside the Page.
                    Pair(page, ordersResponse.supportUserId)
                }
    }
}
