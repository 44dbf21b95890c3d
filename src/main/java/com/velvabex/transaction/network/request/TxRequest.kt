/*
 * Single-field Gson body shared by relinquishContainer, acquireContainer, sendNim and
 * buyMarketAccess.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class TxRequest(
        @SerializedName("tx") val tx: String
)
