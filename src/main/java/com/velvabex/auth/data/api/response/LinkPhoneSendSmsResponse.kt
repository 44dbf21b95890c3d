/*
 * Gson model of a response holding a single requestId string.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName

data class LinkPhoneSendSmsResponse(
    @SerializedName("requestId")
    val requestId: String,
)
