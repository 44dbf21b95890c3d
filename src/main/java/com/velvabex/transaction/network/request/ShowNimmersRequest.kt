/*
 * Gson body for getShowNimmersPaymentInfo: a public key and an integer count.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

class ShowNimmersRequest(
        @SerializedName("pubkey") val pubkey: String,
        @SerializedName("count") val count: Int
)
