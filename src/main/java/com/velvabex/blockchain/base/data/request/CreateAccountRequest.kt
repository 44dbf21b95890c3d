/*
 * Gson request body that registers an account from a public key, its creation time, the account
 * transaction hash and an optional reward transaction hash.
 */
package com.velvabex.blockchain.base.data.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.velvabex.blockchain.base.data.entity.AccountTxHash

@Keep
class CreateAccountRequest(@SerializedName("pubKey") private val pubKey: String,
                           @SerializedName("creationTime") private val creationTime: String,
                           @SerializedName("accountTxHash") private val accountTxHash: AccountTxHash,
                           @SerializedName("rewardTxHash") private val rewardTxHash: AccountTxHash?)
