package com.velvabex.currency.presentation.contract

import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.presentation.view.ViewContract

interface CurrencySendView : ViewContract {
    fun openUnverifiedScreen()

    fun showError(stringRes: Int)

    fun showNimConfirmDialog(amount: Long)

    fun showDominimConfirmDialog(amount: Long, tax: Long)

    fun selectNimsTab(delayed: Boolean)

    fun showNimBalance(balance: String)

    /**
     * The summary carries currencyType next to an Int amount; both come from the caller together.
     */
    fun openTransferSuccessScreen(recipientAvatarUrl: String, recipientName: String, amount: Int, currencyType: CurrencyType, tax: Long)

    /**
     * avatarUrl is a String, with nominationStatus as a separate Int and isMaster as a flag.
     */
    fun showRecipientAvatar(avatarUrl: String, nominationStatus: Int, isMaster: Boolean)

    fun showLowDominimBalance(balance: String, balanceDiff: String)

    fun setBalanceError(isError: Boolean)

    fun showLowNimBalanceForFee(balanceDiff: String)

    fun showDailyLimitMessage(dailyLimit: Int)

    fun showLowNimBalance(balance: String, balanceDiff: String)

    fun setSendLoading(loading: Boolean)

    fun setTransferEnabled(enabled: Boolean)

    fun showDominimBalance(balance: String)

    fun showTransferDeclinedDialog()

    fun showZeroDominimBalance()
}
