/*
 * Copies a stored participant into the model2 ChatParticipant field by field, rebuilding the
 * birthdate as a Date from its epoch millis.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.ChatParticipantEntity
import com.velvabex.chat.model2.ChatParticipant
import java.util.Date

class ChatParticipantMapper : SimpleMapper<ChatParticipantEntity, ChatParticipant>() {

    override fun map(from: ChatParticipantEntity): ChatParticipant {
        return ChatParticipant(from.userId, from.profileType, from.nickName, from.displayName, from.avatarUrl, Date(from.birthdate), from.city)
    }
}
