/*
 * Gson body for transferYearnim, carrying two separate transactions, one for the transfer and one
 * for tax, with transfer and target ids.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class TransferDominimRequest(
        @SerializedName("transferId") val transferId: String,
        @SerializedName("targetId") val targetId: String,
        @SerializedName("transferTx") val transferTx: String,
        @SerializedName("taxTx") val taxTx: String
)
