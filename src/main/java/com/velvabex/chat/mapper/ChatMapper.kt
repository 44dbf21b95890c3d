/*
 * Turns a stored ChatEntity into the model2 Chat, copying the inner OriginChatEntity fields as
 * they are and delegating participants and last-message content to the injected mappers.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.ChatEntity
import com.velvabex.chat.model2.Chat

class ChatMapper(private val messageContentMapper: MessageContentMapper,
                 private val chatParticipantMapper: ChatParticipantMapper)
    : SimpleMapper<ChatEntity, Chat>() {

    override fun map(from: ChatEntity): Chat {
        return with(from.chatEntity) {
            Chat(chatId, createdAt, updatedAt, title, unreadCount,
                    chatParticipantMapper.map(from.participants),
                    lastMessageContent?.let { messageContentMapper.map(it) },
                    isSecret, requestStatus, chatStatus)
        }
    }

}
