/*
 * Gson-mapped chat record whose read-only properties are filled from the JSON keys named in their
 * annotations; keys absent from the JSON leave the null, zero or false defaults in place.
 */
package com.velvabex.chat.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class Chat {
    @SerializedName("chatId")
    val chatId: String? = null
    @SerializedName("createdAt")
    val createdAt: Date? = null
    @SerializedName("updatedAt")
    val updatedAt: Date? = null
    @SerializedName("title")
    val title: String? = null
    @SerializedName("unreadCount")
    val unreadCount: Int = 0
    @SerializedName("participants")
    val participants: List<ChatParticipant>? = null
    @SerializedName("lastMessageContent")
    val lastMessageContent: LastMessageContent? = null
    /**
     * The JSON key isSecret maps to the property secret.
     */
    @SerializedName("isSecret")
    val secret: Boolean = false
    @SerializedName("requestStatus")
    val requestStatus: Int = 0
}
