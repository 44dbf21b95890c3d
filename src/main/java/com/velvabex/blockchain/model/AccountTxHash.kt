/*
 * Gson-mapped pair of hash and sig strings, under those same JSON keys.
 */
package com.velvabex.blockchain.model

import com.google.gson.annotations.SerializedName

data class AccountTxHash(
    @SerializedName("hash") val hash: String,
    @SerializedName("sig") val sig: String
)
