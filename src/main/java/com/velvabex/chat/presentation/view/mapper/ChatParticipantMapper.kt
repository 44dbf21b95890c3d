/*
 * Copies a ChatParticipant into a ChatParticipantViewModel field by field, with no defaults or
 * transformation. ChatAdapter applies it to the non-current participants of each chat, so a new
 * participant field must be added here to reach the view layer.
 */
package com.velvabex.chat.presentation.view.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.model2.ChatParticipant
import com.velvabex.chat.presentation.view.model.ChatParticipantViewModel

class ChatParticipantMapper : SimpleMapper<ChatParticipant, ChatParticipantViewModel>() {
    override fun map(from: ChatParticipant): ChatParticipantViewModel {
        return ChatParticipantViewModel(
            userId = from.userId,
            profileType = from.profileType,
            nickName = from.nickName,
            displayName = from.displayName,
            avatarUrl = from.avatarUrl,
            birthdate = from.birthdate,
            city = from.city
        )
    }
}
