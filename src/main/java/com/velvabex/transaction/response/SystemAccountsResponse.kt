/*
 * Gson model holding the system account strings; each one is nullable and is null when its key is
 * absent from the JSON.
 */
package com.velvabex.transaction.response

import com.google.gson.annotations.SerializedName

data class SystemAccountsResponse(
        @SerializedName("marketAccount") val marketAccount: String?,
        @SerializedName("feedAccount") val feedAccount: String?,
        @SerializedName("musicAccount") val musicAccount: String?,
        @SerializedName("otherAccount") val otherAccount: String?
)
