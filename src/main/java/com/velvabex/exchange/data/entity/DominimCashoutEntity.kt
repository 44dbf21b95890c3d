/*
 * Holds cashout counts and limits, with systemLimitNextAvailableAt stored as a Long.
 */
package com.velvabex.exchange.data.entity

data class DominimCashoutEntity(
    val cost: Int,
    val userLimit: Int,
    val systemLimit: Int,
    val systemLimitNextAvailableAt: Long,
    val totalCompleted: Int,
    val approvedRequestsCount: Int
)
