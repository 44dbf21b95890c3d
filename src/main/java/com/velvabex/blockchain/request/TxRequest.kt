/*
 * Gson body for sendTx. Gson leaves a null tx out of the JSON.
 */
package com.velvabex.blockchain.request

import com.google.gson.annotations.SerializedName

class TxRequest(
    @SerializedName("tx")
    val tx: String?
)
