/*
 * Builds a ChatParticipantEntity from a model participant, replacing null text fields with empty
 * strings and storing the ISO birthdate as epoch millis.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.chat.data.entity.ChatParticipantEntity
import com.velvabex.chat.model.ChatParticipant

class ChatParticipantEntityMapper : SimpleMapper<ChatParticipant, ChatParticipantEntity>() {
    override fun map(from: ChatParticipant): ChatParticipantEntity {
        return with(from) {
            // The display name is also trimmed, so " x " is stored as "x".
            ChatParticipantEntity(userId ?: "", profileType, nickName ?: "", displayName.orEmpty().trim(), avatarUrl ?: "",
                    DateFormatter.parseIsoToCalendar(birthdate).timeInMillis, city ?: "")
        }
    }
}
