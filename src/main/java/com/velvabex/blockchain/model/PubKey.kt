/*
 * Mutable Gson model of one public key entry: uid is read from JSON key ref, and pkh arrives as a
 * BigInteger.
 */
package com.velvabex.blockchain.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class PubKey(
    @SerializedName("pkh") var pkh: BigInteger,
    @SerializedName("pubkey") var pubkey: String,
    @SerializedName("ref") var uid: String,
    @SerializedName("createdAt") var createdAt: Long,
    @SerializedName("active") var active: Boolean
)
