package com.velvabex.cosmos.presentation.model

/**
 * A cosmos item whose balance can be shown or hidden.
 */
interface ShowBalanceHolder {
    var showBalance: Boolean
}
