/*
 * Gson model for one Dominim order with its cost, tax and status.
 */
package com.velvabex.exchange.api.model

import com.google.gson.annotations.SerializedName

/**
 * createdAt, updatedAt and payUrl are nullable, so code reading them must handle null.
 * GetDominimOrdersApiModel carries this type as its list items.
 */
data class DominimOrderApiModel internal constructor(
        @SerializedName("orderId")
        val orderId: String,

        @SerializedName("costAmount")
        val costAmount: Long,

        @SerializedName("taxAmount")
        val taxAmount: Long,

        @SerializedName("status")
        val status: Int,

        @SerializedName("createdAt")
        val createdAt: String?,

        @SerializedName("updatedAt")
        val updatedAt: String?,

        @SerializedName("payUrl")
        val payUrl: String?
)
