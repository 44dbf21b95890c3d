/*
 * Gson body shared by confirmCashout and confirmExchange: a public key and a signature.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class ConfirmOrderRequest(
        @SerializedName("pubKey") val pubKey: String,
        @SerializedName("sign") val sign: String
)
