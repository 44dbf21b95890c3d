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

    /**
     * Stored under the JSON key "_ignore", so a "text" key in the payload never fills it.
     */
    @SerializedName("_ignore")
    private var text: String = ""

    fun getContentType() = content.contentType
    /**
     * Null text, thumbnail and url in content come back as empty strings.
     */
    override fun getText() = content.text ?: ""
    override fun setText(value: String) {
        this.text = value
    }
    fun getThumbnail() = content.thumbnail ?: ""
    fun getUrl() = content.url ?: ""
}
