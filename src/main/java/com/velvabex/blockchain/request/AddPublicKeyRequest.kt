/*
 * Gson body for addPublicKey, sent as pubKey and asset.
 */
package com.velvabex.blockchain.request

import com.google.gson.annotations.SerializedName

data class AddPublicKeyRequest(
    @SerializedName("pubKey")
    val pubKey: String,
    @SerializedName("asset")
    val asset: Int
)
