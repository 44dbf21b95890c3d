/*
 * Holds the wallet balance figures; every field defaults to zero or false, so BalanceViewModel()
 * is a valid empty balance.
 */
package com.velvabex.wallet.viewmodel

data class BalanceViewModel(
    val nimBalance: Long = 0L,
    val dominimBalance: Int = 0,
    val dominimCostNims: Int = 0,
    val dominimCostFiat: Int = 0,
    val nimsLeftToDominim: Int = 0,
    val friendsLeftToDominim: Int = 0,
    val isCashoutAvailable: Boolean = false,
    val isCashoutPermitted: Boolean = false,
    val totalIncome: Long = 0L,
    val approvedRequestsCount: Int = 0
)
