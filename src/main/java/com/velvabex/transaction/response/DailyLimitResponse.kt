/*
 * Gson model for daily limit data; expirationTS is kept as a nullable raw string, not parsed into
 * a time.
 */
package com.velvabex.transaction.response

import com.google.gson.annotations.SerializedName

data class DailyLimitResponse(
        @SerializedName("amount") val amount: Int,
        @SerializedName("limit") val limit: Int,
        @SerializedName("expirationTS") val expirationTS: String?
)
