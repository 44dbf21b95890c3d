/*
 * Callbacks the presenter uses to show an amount, an error or the result, and to close the screen.
 */
package com.velvabex.transaction.view

import com.velvabex.base.presentation.view.ViewContract

interface WithdrawalConfirmView : ViewContract {
    fun hideLoading()
    fun showWithdrawalInfo(amount: Long, screenType: Int)
    fun showOrderError()
    fun finishScreen()
    fun showResult()
}
