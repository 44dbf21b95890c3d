/*
 * View contract for a details screen: a loaded state, an item count, per-position transaction
 * status with a failure flag and color, amounts and a balance keyed by a Long currency, and a
 * BuyDominimPickerModel.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.BuyDominimPickerModel

interface CurrencyDetailView : ViewContract {
    fun showDetailsLoaded()

    fun showItemCount(count: Int)

    fun showTransactionDetails(pos: Int, status: String, isFailed: Boolean, color: Int)

    fun showAmountDetails(value: String, color: Int, currency: Long)

    fun showBalance(currency: Long, status: Int)

    fun showCurrencyInfo(model: BuyDominimPickerModel)
}
