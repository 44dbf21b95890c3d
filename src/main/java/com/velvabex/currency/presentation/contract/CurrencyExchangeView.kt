/*
 * View contract for an exchange screen: a result, an offer, an amount at a position with an action
 * code, the form, rate visibility and a currency text.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails

interface CurrencyExchangeView : ViewContract {
    fun showExchangeResult()
    /**
     * orderDetails may be null, so the offer view must cope with no order.
     */
    fun showExchangeOffer(orderDetails: DominimExchangeOrderDetails?)
    fun showExchangeAmount(amount: String, position: Int, action: Int)
    fun showExchangeForm()
    fun hideExchangeRate()
    fun showExchangeRate()
    fun showExchangeCurrency(currency: String)
}
