/*
 * Fetches one exchange order when subscriptions are created, and picks a view call from the
 * order's status string. setBundle must run before createSubscriptions, or the request goes out
 * with an empty order id. onStatusReceived always calls showExchangeResult first and then makes
 * exactly one call for the status, with showExchangeForm handling any status not listed.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyDetailPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyExchangeView
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import com.velvabex.exchange.domain.model.DominimExchangeStatus
import com.velvabex.exchange.factory.GetExchangeOrderUseCase

class CashoutStatusPresenter(private val getDominimCashoutOrderUseCase: GetExchangeOrderUseCase) :
        BasePresenter<CurrencyExchangeView>(), CurrencyDetailPresenterContract {

    private var cashoutOrderId = ""
    private var supportUserId = ""

    override fun createSubscriptions() {
        super.createSubscriptions()
        loadOrderStatus()

    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        cashoutOrderId = bundle.getString("cashout_order_id_key") ?: ""
        // A missing key gives an empty string, which sends a rejected order to hideExchangeRate.
        supportUserId = bundle.getString("support_user_id_key") ?: ""
    }

    private fun loadOrderStatus() {
        subscriptions += getDominimCashoutOrderUseCase.executeWithCallbacks(GetExchangeOrderUseCase.GetExchangeOrderParams(cashoutOrderId),
                ::onStatusReceived)
    }

    private fun onStatusReceived(details: DominimExchangeOrderDetails) {
        view?.showExchangeResult()
        // The status string is compared with each enum entry's status value. For example, both
        // APPROVED and FAILED lead to showExchangeAmount with the order id, type and amount.
        when (details.status) {
            DominimExchangeStatus.COMPLETED.status -> {
                view?.showExchangeOffer(details)
            }
            DominimExchangeStatus.APPROVED.status, DominimExchangeStatus.FAILED.status -> {
                view?.showExchangeAmount(details.orderId, details.orderType, details.amount)
            }
            DominimExchangeStatus.PENDING.status -> {
                view?.showExchangeRate()
            }
            // The conversation needs a support user id. Without one, hideExchangeRate is called
            // instead.
            DominimExchangeStatus.REJECTED.status -> {
                // With a support user known, the view opens a conversation with them
                if (supportUserId.isNotEmpty()) view?.showExchangeCurrency(supportUserId) else view?.hideExchangeRate()
            }
            else -> {
                view?.showExchangeForm()
            }
        }

    }
}
