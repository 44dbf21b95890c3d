package com.velvabex.currency.presentation.contract

import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.presentation.view.ViewContract

interface CurrencySendView : ViewContract {
    fun resetSend()

    fun showSendCount(current: Int)

    fun showSendAmount(amount: Long)

    /**
     * min and max are Longs, and nothing here orders them.
     */
    fun showSendRange(min: Long, max: Long)

    fun setSendEnabled(enabled: Boolean)

    fun showSendRecipient(recipient: String)

    /**
     * The summary carries currencyType next to a Long amount; both come from the caller together.
     */
    fun showSendSummary(message: String, status: String, color: Int, currencyType: CurrencyType, amount: Long)

    /**
     * fee is passed as a String, with scale as a separate Int and isExchanged as a flag.
     */
    fun showSendFee(fee: String, scale: Int, isExchanged: Boolean)

    /**
     * isEnabled takes a String value rather than a Boolean.
     */
    fun showSendConfirmation(type: String, isEnabled: String)

    fun setSendChecked(checked: Boolean)

    fun showSendCurrency(currency: String)

    fun showSendProgress(currency: Int)

    fun showSendPair(message: String, currency: String)

    fun setSendLoading(loading: Boolean)

    fun setSendVisible(visible: Boolean)

    fun showSendError(error: String)

    fun showSendForm()

    fun hideSendForm()
}
