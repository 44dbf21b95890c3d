/*
 * Gson model for the cashout block nested in the cost reply, holding the cashout cost, per-user
 * and system limits, and counters.
 */
package com.velvabex.exchange.api.model

import com.google.gson.annotations.SerializedName

/**
 * systemLimitNextAvailableAt is the only nullable field and stays a raw String, so any date
 * parsing is left to the caller.
 */
data class CashoutApiModel internal constructor(
        @SerializedName("cost")
        val cost: Int,
        @SerializedName("userLimit")
        val userLimit: Int,
        @SerializedName("systemLimit")
        val systemLimit: Int,
        @SerializedName("systemLimitNextAvailableAt")
        val systemLimitNextAvailableAt: String?,
        @SerializedName("totalCompleted")
        val totalCompleted: Int,
        @SerializedName("userApproved")
        val userApproved: Int
)
