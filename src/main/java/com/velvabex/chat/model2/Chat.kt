/*
 * Read-only value holding one chat's metadata, its ChatParticipant list and an optional last
 * MessageContent; equality compares every constructor field.
 */
package com.velvabex.chat.model2

data class Chat(
        val chatId: String,
        val createdAt: Long,
        val updatedAt: Long,
        val title: String,
        val unreadCount: Int,
        val participants: List<ChatParticipant>,
        val lastMessageContent: MessageContent?,
        val isSecret: Boolean,
        val requestStatus: Int,
        val chatStatus: Int
)
