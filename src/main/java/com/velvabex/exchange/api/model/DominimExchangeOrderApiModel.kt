/*
 * Gson model for one exchange order.
 */
package com.velvabex.exchange.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null in Kotlin, but Gson skips that check, so a missing key still arrives as
 * null. Timestamps stay raw Strings, and orderType and status are bare Int codes.
 */
data class DominimExchangeOrderApiModel internal constructor(
        @SerializedName("orderId")
        val orderId: String,
        @SerializedName("orderType")
        val orderType: Int,
        @SerializedName("yearnimAmount")
        val yearnimAmount: Long,
        @SerializedName("fiatAmount")
        val fiatAmount: Long,
        @SerializedName("hash")
        val hash: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("updatedAt")
        val updatedAt: String
)
