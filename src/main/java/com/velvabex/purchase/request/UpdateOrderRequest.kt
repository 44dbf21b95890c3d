/*
 * Gson request body updating an order, pairing a subscription id with a token.
 */
package com.velvabex.purchase.request

import com.google.gson.annotations.SerializedName

data class UpdateOrderRequest(
        @SerializedName(value = "subscriptionId")
        val subscriptionId: String,
        @SerializedName(value = "token")
        val token: String
)
