/*
 * Ties one message to a user and a conversation by id, wrapping a non-null MessageContent.
 */
package com.velvabex.chat.model2

data class Message(
        val messageId: String,
        val userId: String,
        val conversationId: String,
        val createdAt: Long,
        val messageContent: MessageContent,
        val messageStatus: Int
)
