/*
 * View contract for rate states (loaded, error, empty, hidden) plus a range from a Long min to a
 * Long max.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyRateView : ViewContract {

    fun showRateLoaded()

    fun showRateError()

    fun showRateRange(min: Long, max: Long)

    fun showRateEmpty()

    fun hideRate()
}
