/*
 * Gson body for nominateUser: an autopayment signature and a nominate signature, sent with the
 * public key and transaction data.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class NominateUserRequest(
        @SerializedName("autopaymentSignature") val autopaymentSignature: String,
        @SerializedName("nominateSignature") val nominateSignature: String,
        @SerializedName("pubkey") val pubkey: String,
        @SerializedName("txData") val txData: String
)
