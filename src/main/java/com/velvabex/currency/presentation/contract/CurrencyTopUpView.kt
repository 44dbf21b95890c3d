/*
 * View contract for a top-up: an Int range, an amount as Long with an Int max, a count, an empty
 * state and the current step.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyTopUpView : ViewContract {
    fun showTopUpRange(min: Int, max: Int)

    fun showTopUpAmount(gcc: Long, max: Int)

    fun showTopUpCount(count: Int)

    fun showTopUpEmpty()

    fun showTopUpStep(current: Int)
}
