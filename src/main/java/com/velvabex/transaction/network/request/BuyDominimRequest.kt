/*
 * Gson body for buyYearnim, sending an order id with its transaction string.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class BuyDominimRequest(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("tx") val tx: String
)
