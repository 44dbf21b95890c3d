/*
 * Gson body for getEpisodePaymentInfo, carrying only a public key under pubkey.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

class EpisodePaymentInfoRequest(
        @SerializedName("pubkey") val pubkey: String
)
