/*
 * Two tabs, each carrying a fixed integer value, 0 and 1.
 */
package com.velvabex.currency.presentation.presenter

enum class CurrencyTab(val value: Int) {
    NOMINATOR(0),
    NEARBY(1)
}
