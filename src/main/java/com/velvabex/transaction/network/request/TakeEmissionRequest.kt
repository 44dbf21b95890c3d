/*
 * Gson body for takeEmission: transaction, signature and public key, the last under JSON key
 * pubKey rather than pubkey.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class TakeEmissionRequest(
        @SerializedName("tx") val tx: String,
        @SerializedName("sign") val sign: String,
        @SerializedName("pubKey") val pubKey: String

)
