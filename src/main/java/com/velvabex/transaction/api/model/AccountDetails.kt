package com.velvabex.transaction.api.model

import com.google.gson.annotations.SerializedName

/**
 * The nomination payment-info response (getNominationPaymentInfo): the transaction data and the
 * hashes that a nomination or its cancelling signs. Gson sets the fields; an absent key leaves null.
 */
class AccountDetails {
    @SerializedName("txData")
    val txData: String? = null
    @SerializedName("hash")
    val hash: String? = null
    @SerializedName("autopaymentHash")
    val autopaymentHash: String? = null
}
