/*
 * Gson request body for buying Dominim; all four fields are non-null and serialize under keys
 * matching their Kotlin names.
 */
package com.velvabex.purchase.request

import com.google.gson.annotations.SerializedName

data class BuyDominimRequest(
        @SerializedName(value = "storeId")
        val storeId: Int,
        @SerializedName(value = "productId")
        val productId: String,
        @SerializedName(value = "transactionId")
        val transactionId: String,
        @SerializedName(value = "token")
        val token: String
)
