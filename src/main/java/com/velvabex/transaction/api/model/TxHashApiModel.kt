/*
 * Gson body for fetchPostPaymentInfo; txData and hash each stay null when their key is missing.
 */
package com.velvabex.transaction.api.model

import com.google.gson.annotations.SerializedName

class TxHashApiModel {
    @SerializedName("txData")
    val txData: String? = null
    @SerializedName("hash")
    val hash: String? = null
}
