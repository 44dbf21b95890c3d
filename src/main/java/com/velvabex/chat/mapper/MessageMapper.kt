/*
 * Converts between the stored MessageEntity and the model2 Message, copying ids, conversation id,
 * creation time and status directly and passing the nested content through the injected
 * MessageContentMapper in the matching direction.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.MessageEntity
import com.velvabex.chat.model2.Message

/**
 * Maps between MessageEntity and Message
 */
class MessageMapper(private val messageContentMapper: MessageContentMapper) : SimpleMapper<MessageEntity, Message>() {

    override fun map(from: MessageEntity): Message {
        // createdAt is passed through without conversion, so both types hold it in the same form.
        return Message(from.messageId, from.userId, from.conversationId, from.createdAt,
                messageContentMapper.map(from.messageContentEntity), from.messageStatus)
    }

    fun toEntity(to: Message): MessageEntity {
        return MessageEntity(to.messageId, to.userId, to.conversationId, to.createdAt, messageContentMapper.toEntity(to.messageContent), to.messageStatus)
    }
}
