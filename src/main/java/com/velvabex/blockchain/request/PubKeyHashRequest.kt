package com.velvabex.blockchain.request

import com.google.gson.annotations.SerializedName

/**
 * Built for verifyPublicKey, which passes it to the API's verifyPublicKey call.
 */
class PubKeyHashRequest(
    @SerializedName("pubKeyHash")
    val pubKeyHash: String
)
