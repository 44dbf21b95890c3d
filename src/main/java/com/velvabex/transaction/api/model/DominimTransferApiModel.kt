/*
 * Holds one transfer as Gson reads it from JSON, matched by the SerializedName keys rather than
 * the property names; TransferToExchangeMapper parses its createdAt and nullable updatedAt
 * strings.
 */
package com.velvabex.transaction.api.model

import com.google.gson.annotations.SerializedName

data class DominimTransferApiModel(
        @SerializedName("transferId")
        val orderId: String,
        @SerializedName("targetId")
        val recipientId: String,
        @SerializedName("yearnimAmount")
        val dominimAmount: Long,
        @SerializedName("taxAmount")
        val taxAmount: Long,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("updatedAt")
        val updatedAt: String?
)
