/*
 * Gson body for getNominationPaymentInfo, holding only a public key.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

class NominationPaymentInfoRequest(
        @SerializedName("pubkey") val pubkey: String
)
