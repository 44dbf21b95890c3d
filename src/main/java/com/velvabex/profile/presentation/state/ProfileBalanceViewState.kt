/*
 * Balance values for a profile, all of them zero unless given.
 */
package com.velvabex.profile.presentation.state

data class ProfileBalanceViewState(val balanceNim: Long = 0,
                                   val balanceDominim: Int = 0,
                                   val todayNimIncome: Long = 0)
