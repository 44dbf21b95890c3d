/*
 * Gson model for a single cashout order.
 */
package com.velvabex.exchange.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * createdAt and updatedAt map to java.util.Date, so the Gson date format must match the server's.
 * Only hash may be null, and because this is not a data class, equality compares identity.
 */
class CashoutOrderApiModel internal constructor(
        @SerializedName("createdAt")
        val createdAt: Date,
        @SerializedName("updatedAt")
        val updatedAt: Date,
        @SerializedName("orderId")
        val orderId: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("fiatAmount")
        val fiatAmount: Int,
        @SerializedName("yearnimAmount")
        val yearnimAmount: Int,
        @SerializedName("receiptId")
        val receiptId: String,
        @SerializedName("hash")
        val hash: String?
)
