/*
 * Gson-mapped message record holding the user, message and chat ids, a createdAt value kept as an
 * unparsed string, and its LastMessageContent payload.
 */
package com.velvabex.chat.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.chat.model.LastMessageContent

class MessageApiModel(
        @SerializedName("userId") val userId: String,
        @SerializedName("messageId") val messageId: String,
        @SerializedName("chatId") val chatId: String,
        @SerializedName("createdAt") val createdAt: String,
        @SerializedName("messageContent") val messageContent: LastMessageContent
)
