/*
 * Converts a model.Chat into a ChatEntity that pairs an OriginChatEntity row with its
 * participants, handing the optional last-message content and the participant list to the two
 * injected mappers.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.ChatEntity
import com.velvabex.chat.data.entity.OriginChatEntity
import com.velvabex.chat.model.Chat

class ChatEntityMapper(private val messageContentEntityMapper: MessageContentEntityMapper,
                       private val chatParticipantEntityMapper: ChatParticipantEntityMapper)
    : SimpleMapper<Chat, ChatEntity>() {

    override fun map(from: Chat): ChatEntity {
        // Null id and title become empty strings, null dates become 0 millis, and the final
        // argument is 0 for every chat built here.
        val chatEntity = OriginChatEntity(from.chatId ?: "", from.createdAt?.time ?: 0, from.updatedAt?.time ?: 0, from.title ?: "",
                from.unreadCount, from.lastMessageContent?.let { messageContentEntityMapper.map(it) }, from.secret, from.requestStatus, 0)
        // A null participant list maps as an empty one.
        val participants = chatParticipantEntityMapper.map(from.participants.orEmpty())
        return ChatEntity(chatEntity, participants)
    }

}
