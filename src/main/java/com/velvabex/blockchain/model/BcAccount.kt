/*
 * Gson model of one account; type comes from JSON key asset, and pubkeys is nullable.
 */
package com.velvabex.blockchain.model

import com.google.gson.annotations.SerializedName

data class BcAccount(
    @SerializedName("balance") val balance: Long,
    @SerializedName("asset") val type: Int,
    @SerializedName("pubkey") val pubkeys: List<PubKey>? = emptyList()
)
