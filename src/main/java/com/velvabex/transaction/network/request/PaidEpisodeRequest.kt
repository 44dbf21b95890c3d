/*
 * Gson body for payPaidEpisode: a public key and a signature.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

class PaidEpisodeRequest(
        @SerializedName("pubkey") val pubkey: String,
        @SerializedName("sign") val sign: String
)
