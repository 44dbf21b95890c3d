/*
 * Gson body for deleteNominations, sent as a DELETE body; it mirrors NominateUserRequest with
 * denominateSignature in place of nominateSignature.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

data class DenominateUserRequest(
        @SerializedName("autopaymentSignature") val autopaymentSignature: String,
        @SerializedName("denominateSignature") val denominateSignature: String,
        @SerializedName("pubkey") val pubkey: String,
        @SerializedName("txData") val txData: String
)
