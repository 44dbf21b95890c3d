/*
 * Fetches an order by the id stored under "order_id_key" and maps its status to a view state. The
 * fetch runs on every attach, since nothing is cached.
 */
package com.velvabex.currency.presentation.factory.transaction

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyTransactionView
import com.velvabex.currency.presentation.contract.CurrencyTransactionItemPresenterContract
import com.velvabex.exchange.domain.model.DominimExchangeOrder
import com.velvabex.exchange.domain.model.DominimOrderType
import com.velvabex.transaction.usecase.GetOrder

class ExchangeOrderPresenter(
        private val getDominimExchangeOrderUseCase: GetOrder
) : BasePresenter<CurrencyTransactionView>(), CurrencyTransactionItemPresenterContract {

    private var orderId: String? = null

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        orderId = bundle.getString("order_id_key")
    }

    override fun attachView(view: CurrencyTransactionView) {
        super.attachView(view)
        orderId?.let { loadExchangeOrder(it) }
    }

    private fun loadExchangeOrder(orderId: String) {
        subscriptions += getDominimExchangeOrderUseCase.executeWithCallbacks(GetOrder.GetOrderParams(orderId),
                {
                    // Both callbacks call showTransactionEmpty; in the first one it runs before
                    // the status-specific call.
                    view?.showTransactionEmpty()
                    updateExchangeOrder(it)
                },
                { view?.showTransactionEmpty() }
        )
    }

    private fun updateExchangeOrder(order: DominimExchangeOrder) {
        val orderStatus = order.status
        // NEW shows the order id, PAID and PENDING show the error state, and any other status,
        // including an unrecognized one, shows the loaded state.
        when (orderStatus) {

            DominimOrderType.NEW.status -> {
                view?.showTransactionStatus(order.orderId)
            }

            DominimOrderType.PAID.status,
            DominimOrderType.PENDING.status -> {
                view?.showTransactionError()
            }
            else -> view?.showTransactionLoaded()

        }
    }
}
