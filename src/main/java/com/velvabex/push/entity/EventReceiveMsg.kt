/*
 * Maps a received chat message push onto its chat, sender and content, and exposes the content's
 * fields with empty strings in place of nulls.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.chat.model.LastMessageContent

/**
 *  user_receive_message":{"body":"{chatId:String, avatarUrl:String, displayName:String, content:Object}"}
 */
internal class EventReceiveMsg(
        @SerializedName("chatId")
        val chatId: String,

        @SerializedName("avatarUrl")
        val avatarUrl: String,

        @SerializedName("displayName")
        val displayName: String,

        @SerializedName("content")
        val content: LastMessageContent

) : BaseEvent() {

    @SerializedName("_ignore")
    private var ignoredText: String = ""

    val contentType get() = content.contentType
    /**
     * Reads always come from content; a write only lands in ignoredText, so setting text leaves
     * the getter's result unchanged.
     */
    override var text: String?
        get() = content.text ?: ""
        set(value) {
            this.ignoredText = value ?: ""
        }
    val thumbnail get() = content.thumbnail ?: ""
    val url get() = content.url ?: ""
}
