/*
 * Gson result of prepareAccount. Every field defaults to null, so a field missing from the JSON
 * stays null.
 */
package com.velvabex.blockchain.response

import com.google.gson.annotations.SerializedName

data class PrepareAccountResponse(
        @SerializedName("creationTime")
        var creationTime: String? = null,

        @SerializedName("accountTxHash")
        var accountTxHash: String? = null,

        @SerializedName("rewardTxHashes")
        var rewardTxHashes: List<String>? = null
)
