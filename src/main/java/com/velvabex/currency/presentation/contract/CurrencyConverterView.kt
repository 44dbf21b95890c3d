/*
 * View contract for a converter screen that shows a result, a numbered step, a rate as
 * OrderReceiptViewState and a type-and-message pair, and can be reset.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.OrderReceiptViewState

interface CurrencyConverterView : ViewContract {
    fun showConverterResult()

    fun showConverterStep(step: Int)

    fun showConverterRate(rate: OrderReceiptViewState)

    fun showConverterPair(type: String, message: String)

    fun resetConverter()
}
