/*
 * Gson body for createAccount. It carries the public key, creation time and transaction hashes.
 * sleepingUserId may be null, and Gson by default leaves null fields out of the JSON.
 */
package com.velvabex.blockchain.request

import com.google.gson.annotations.SerializedName
import com.velvabex.blockchain.model.AccountTxHash

class CreateAccountRequest(
    @SerializedName("pubKey")
    val pubKey: String,
    @SerializedName("creationTime")
    val creationTime: String,
    @SerializedName("accountTxHash")
    val accountTxHash: AccountTxHash,
    @SerializedName("rewardTxHashes")
    val rewardTxHashes: List<AccountTxHash>,
    @SerializedName("sleepingUserId")
    val sleepingUserId: String?
)
