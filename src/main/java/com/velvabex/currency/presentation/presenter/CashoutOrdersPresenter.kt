/*
 * Keeps a paged list of cashout orders and lets the view cancel an order or open its details. All
 * loading goes through loadOrders, which shares the orders list, the loading flag and
 * nextPageToken with the callbacks. A clean load starts on first attach while the list is empty,
 * and again from hideSwap; showSwapEmpty asks for the next page. A cancel marks the row as
 * loading, then either sets it to the cancelled status or clears the loading mark, and redraws the
 * list each time.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.indexOfFirstOrNull
import com.velvabex.currency.presentation.contract.CurrencyStatementView
import com.velvabex.currency.presentation.contract.CurrencySwapView
import com.velvabex.currency.presentation.mapper.DominimCostMapper
import com.velvabex.currency.presentation.view.model.CashoutOrderItemViewModel
import com.velvabex.exchange.factory.GetExchangeOrdersUseCase
import com.velvabex.exchange.domain.model.DominimExchangeStatus
import com.velvabex.transaction.usecase.OrderPayment

class CashoutOrdersPresenter(
        private val getCashoutOrdersUseCase: GetExchangeOrdersUseCase,
        private val cashoutOrderItemMapper: DominimCostMapper,
        private val cancelOrderUseCase: OrderPayment
) : BasePresenter<CurrencyStatementView>(),
        CurrencySwapView {

    /**
     * Rows from every loaded page in order; only a successful clean load empties it.
     */
    private val orders = mutableListOf<CashoutOrderItemViewModel>()
    private var nextPageToken: String? = null
    private var loading = false

    private fun showOrders() {
        view?.showStatementList(orders)
    }

    private fun loadOrders(clean: Boolean) {
        // Skips while a request is in flight. A clean load ignores hasMore, so a reload works
        // after the last page. For example, with loading false, hasMore false and clean false,
        // nothing is requested.
        if (!loading && (getCashoutOrdersUseCase.hasMore() || clean)) {
            loading = true
            // On error only the flag is reset, so the rows already shown stay and a later call can
            // retry.
            subscriptions += getCashoutOrdersUseCase.executeWithCallbacks(
                    GetExchangeOrdersUseCase.ExchangeOrdersParams(clean),
                    onNext = { result ->
                        val (models, nextToken) = result
                        if (clean) {
                            // Clearing happens only when the new first page arrives, so the old
                            // rows stay on screen until then.
                            orders.clear()
                        }
                        orders += cashoutOrderItemMapper.map(models)
                        nextPageToken = nextToken
                        showOrders()
                        loading = false
                    },
                    onError = {
                        loading = false
                    }
            )
        }
    }

    override fun attachView(view: CurrencyStatementView) {
        super.attachView(view)
        if (orders.isEmpty()) {
            loadOrders(true)
        }
    }

    override fun showSwapEmpty() {
        loadOrders(false)
    }

    override fun hideSwap() {
        loadOrders(true)
    }

    override fun showSwapStatus(orderId: String) {
        // A missing id does nothing: no spinner and no request.
        val index = orders.indexOfFirstOrNull { it.orderId == orderId }
        if (index != null) {
            val orderModel = orders[index]
            orders[index] = orderModel.copy(isLoading = true)
            showOrders()

            // Each callback looks the index up again, because a reload during the request can move
            // or remove the row. If the row is gone, nothing is written but the list is still
            // redrawn.
            subscriptions += cancelOrderUseCase.executeCompletable(
                    OrderPayment.Params(orderId),
                    onSuccess = {
                        orders.indexOfFirstOrNull { it.orderId == orderId }?.let {
                            // The row is rebuilt from orderModel, the copy taken before the
                            // request, with only status and isLoading changed.
                            orders[it] = orderModel.copy(status = DominimExchangeStatus.CANCELLED.status, isLoading = false)
                        }
                        showOrders()
                    },
                    onError = {
                        orders.indexOfFirstOrNull { it.orderId == orderId }?.let {
                            orders[it] = orderModel.copy(isLoading = false)
                        }
                        showOrders()
                    }
            )
        }
    }

    override fun showSwapModel(order: CashoutOrderItemViewModel) {
        // A PAID order goes to showStatementItem with its amount. Every other status goes to
        // showStatementRange with the current page token, and a COMPLETED order first triggers
        // showStatementEmpty.
        if (order.status == DominimExchangeStatus.PAID.status) {
            view?.showStatementItem(order.orderId, order.dominimAmount)
        } else {
            if (order.status == DominimExchangeStatus.COMPLETED.status) {
                view?.showStatementEmpty()
            }
            view?.showStatementRange(order.orderId, nextPageToken)
        }
    }
}
