/*
 * Gson-mapped wrapper whose message key holds a single MessageApiModel.
 */
package com.velvabex.chat.data.response

import com.google.gson.annotations.SerializedName

class SentMessageResponse(
        @SerializedName("message") val message: MessageApiModel
)
