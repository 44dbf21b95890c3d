/*
 * Immutable figures for the dominim cashout screen, covering cost, per-user and system limits, and
 * request counts.
 */
package com.velvabex.currency.presentation.view.model

data class DominimCashoutViewModel(
    val cost: Int,
    val userLimit: Int,
    val systemLimit: Int,
    val systemLimitNextAvailableAt: Long,
    val totalCompleted: Int,
    val approvedRequestsCount: Int
)
