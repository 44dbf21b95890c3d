/*
 * Gson body for sendDonation: a transaction string with a comment string.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class SendDonationRequest(
        @SerializedName("tx") val tx: String,
        @SerializedName("comment") val comment: String
)
