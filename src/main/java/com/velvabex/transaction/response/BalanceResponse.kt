/*
 * Gson model for a balance reply, with JSON keys bound by SerializedName; dailyLimit is nullable,
 * so it may be absent.
 */
package com.velvabex.transaction.response

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
        @SerializedName("balance") val balance: Long,
        @SerializedName("hold") val hold: Int,
        @SerializedName("dailyLimit") val dailyLimit: DailyLimitResponse?,
        @SerializedName("subscriptionsLimit") val subscriptionsLimit: Int
)
