/*
 * Declares one callback that receives a CurrencyTab when window bounds change.
 */
package com.velvabex.currency.presentation.input

import com.velvabex.currency.presentation.presenter.CurrencyTab

interface CardInputBinder {
    fun onWindowBoundsChanged(tab: CurrencyTab)
}
