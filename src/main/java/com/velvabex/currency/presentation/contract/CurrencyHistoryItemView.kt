package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

/**
 * Each cashout error has its own show call, and the plus and minus buttons are set active
 * separately.
 */
interface CurrencyHistoryItemView : ViewContract {

    fun showTotalPrice(price: Int)

    fun showAvailableForSale(count: Int)

    fun openCashoutSuccess(orderId: String, dominimCount: Int)

    fun showUserLimitError()

    fun setPlusButtonActive(active: Boolean)

    fun setMinusButtonActive(active: Boolean)

    fun showOrderExistsError()

    fun showNotEnoughDominimsError()

    fun showSystemLimitError()

    fun showNotEnoughNimsError()

    /**
     * count is an Int here, unlike the Long amounts in CurrencySendView.
     */
    fun showSelectedCount(count: Int)
}
