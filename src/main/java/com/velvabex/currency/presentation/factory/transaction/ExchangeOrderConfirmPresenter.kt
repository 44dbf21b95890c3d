/*
 * Loads an exchange order by an id read from the bundle, and submits that order for confirmation
 * when showLimitReached is called. setBundle must run before attachView, because attachView loads
 * only when an id is stored and no order is cached yet. The loaded order is kept so that the
 * submit step can read its id and hash.
 */
package com.velvabex.currency.presentation.factory.transaction

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyLimitView
import com.velvabex.currency.presentation.contract.CurrencyRateView
import com.velvabex.exchange.domain.model.DominimExchangeOrder
import com.velvabex.transaction.usecase.GetOrder
import com.velvabex.transaction.usecase.OrderExchange

class ExchangeOrderConfirmPresenter(
        private val getDominimExchangeOrderUseCase: GetOrder,
        private val confirmDominimExchangeUseCase: OrderExchange
) : BasePresenter<CurrencyRateView>(), CurrencyLimitView {

    private var exchangeOrder: DominimExchangeOrder? = null
    private var isSubmitting = false
    private var exchangeOrderId: String? = null

    companion object {
        private const val EXCHANGE_ORDER_ID_KEY = "exchange_order_id"
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        exchangeOrderId = bundle.getString(EXCHANGE_ORDER_ID_KEY)
    }

    override fun attachView(view: CurrencyRateView) {
        super.attachView(view)
        // Once an order is cached, a later attach does not fetch it again; a missing id means
        // nothing is loaded.
        if (exchangeOrder == null) exchangeOrderId?.let { loadExchangeOrder(it) }
    }

    private fun loadExchangeOrder(orderId: String) {
        subscriptions += getDominimExchangeOrderUseCase.executeWithCallbacks(GetOrder.GetOrderParams(orderId),
                {
                    exchangeOrder = it
                    // The fiat amount is divided by 100 before display, while the other amount is
                    // passed unchanged.
                    view?.showRateRange(it.yearnimAmount, it.fiatAmount.div(100))
                })
    }

    override fun showLimitReached() {
        // This does nothing until the order has loaded.
        exchangeOrder?.let { submitExchangeOrder(it) }
    }

    override fun hideLimit() {
        view?.showRateEmpty()
    }

    private fun submitExchangeOrder(order: DominimExchangeOrder) {
        // Blocks a second confirm request while one is in flight; both callbacks clear the flag,
        // so a later call can submit again.
        if (isSubmitting) return
        isSubmitting = true
        view?.hideRate()
        subscriptions += confirmDominimExchangeUseCase.executeWithCallbacks(
                OrderExchange.Params(order.orderId, order.hash),
                {
                    isSubmitting = false
                    view?.showRateLoaded()
                    view?.showRateError()
                },
                {
                    isSubmitting = false
                    view?.showRateLoaded()
                }
        )
    }
}
