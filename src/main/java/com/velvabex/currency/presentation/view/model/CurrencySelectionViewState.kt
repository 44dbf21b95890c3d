/*
 * Screen state for currency selection, where each field defaults to false or zero.
 */
package com.velvabex.currency.presentation.view.model

/**
 * The no-argument constructor yields the empty starting state, and copy() then replaces only the
 * fields that change.
 */
data class CurrencySelectionViewState(
    val isHuman: Boolean = false,
    val dominimCount: Int = 0,
    val dominimInNimCost: Long = 0,
    val dominimInFiatCost: Long = 0,
    val showLeasing: Boolean = false,
    val showPurchaseSubs: Boolean = false
)
