/*
 * Gson body for transferOrder: an order id, a lock id and a transaction string.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

class TransferOrderRequest(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("lockId") val lockId: String,
        @SerializedName("tx") val tx: String
)
