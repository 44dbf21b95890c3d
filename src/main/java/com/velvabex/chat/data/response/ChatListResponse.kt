/*
 * Gson-mapped list of Chat objects under the chats key, plus the hasMore flag.
 */
package com.velvabex.chat.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.chat.model.Chat

class ChatListResponse(
        @SerializedName("chats") val chats: List<Chat>,
        @SerializedName("hasMore") val hasMore: Boolean
)
