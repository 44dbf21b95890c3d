/*
 * Gson request body pairing a chatId with a nested LastMessageContent, which is written under the
 * messageContent key.
 */
package com.velvabex.chat.data.request

import com.google.gson.annotations.SerializedName
import com.velvabex.chat.model.LastMessageContent

class MessageSentRequest(
        @SerializedName("chatId") private val chatId: String,
        @SerializedName("messageContent") private val messageContent: LastMessageContent)
