package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

/**
 * Details and error each have separate show and hide calls, and clearHistoryItem is a further
 * reset call.
 */
interface CurrencyHistoryItemView : ViewContract {

    fun showHistoryItemPosition(currency: Int)

    fun showHistoryItemCount(count: Int)

    fun showHistoryItemLabel(label: String, status: Int)

    fun hideHistoryItemDetails()

    fun setHistoryItemVisible(visible: Boolean)

    fun setHistoryItemChecked(checked: Boolean)

    fun showHistoryItemError()

    fun hideHistoryItemError()

    fun clearHistoryItem()

    fun showHistoryItemDetails()

    /**
     * amount is an Int here, unlike the Long amounts in CurrencySendView.
     */
    fun showHistoryItemAmount(amount: Int)
}
