/*
 * View contract for a fee: an enabled flag with an Int check state, a flag with a Long status, a
 * note and a label.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyFeeView : ViewContract {
    fun showFeeEnabled(enabled: Boolean, isChecked: Int)

    fun showFeeAmount(amount: Boolean, status: Long)

    fun showFeeNote(message: String)

    fun showFeeLabel(label: String)
}
