/*
 * Converts a MessageApiModel from the response layer into a MessageEntity, parsing ISO timestamps
 * to millis and mapping the embedded content with the injected content mapper.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.datetime.DateFormatter as DateFormatUtils
import com.velvabex.chat.data.entity.MessageEntity
import com.velvabex.chat.data.response.MessageApiModel

class MessageApiMapper(private val messageContentEntityMapper: MessageContentEntityMapper)
    : SimpleMapper<MessageApiModel, MessageEntity>() {

    override fun map(from: MessageApiModel): MessageEntity {
        return with(from) {
            // falls back to the content's timestamp when the message carries none
            MessageEntity(messageId, userId, chatId,
                    if (createdAt.isNotEmpty()) DateFormatter.parseIsoToMillis(createdAt) else DateFormatter.parseIsoToMillis(messageContent.createdAt),
                    messageContentEntityMapper.map(messageContent), 0)
        }
    }

}
