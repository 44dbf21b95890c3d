/*
 * Gson-mapped result holding the Chat and an optional lastMessage, which may be null.
 */
package com.velvabex.chat.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.chat.model.Chat

class CreateChatResponse(
        @SerializedName("chat") val chat: Chat,
        @SerializedName("lastMessage") val lastMessage: MessageApiModel?
)
