/*
 * Gson body for createCashout, sending the order id, an integer amount and a public key.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class CreateCashoutOrderRequest(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("amount") val amount: Int,
        @SerializedName("pubKey") val pubKey: String
)
