/*
 * Gson body returned by fetchEmissionPaymentInfo; both fields are nullable, so either may be
 * missing.
 */
package com.velvabex.transaction.api.model

import com.google.gson.annotations.SerializedName

data class EmissionPaymentInfoApiModel(
        @SerializedName("hash")
        val txHash: String?,
        @SerializedName("tx")
        val tx: String?

)
