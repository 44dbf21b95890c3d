/*
 * Converts a domain Chat plus the current user's id into the list-row view model. It wraps the
 * timestamps in Date and maps participants through ChatParticipantMapper.
 */
package com.velvabex.chat.presentation.view.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.model2.Chat
import com.velvabex.chat.presentation.view.model.ChatItemViewModel
import java.util.Date

class ChatAdapter(
    private val chatParticipantViewModelMapper: ChatParticipantMapper
) : SimpleMapper<Pair<Chat, String>, ChatItemViewModel>() {

    override fun map(from: Pair<Chat, String>): ChatItemViewModel {
        val (chat, currentUserId) = from
        // For example, participants [A, B] with current user A give otherParticipants [B]. If the
        // id matches nobody, every participant is kept. lastMessageContent passes through
        // unmapped.
        return ChatItemViewModel(
            chatId = chat.chatId,
            createdAt = Date(chat.createdAt),
            updatedAt = Date(chat.updatedAt),
            title = chat.title,
            unreadCount = chat.unreadCount,
            // every participant except the current user
            otherParticipants = chatParticipantViewModelMapper.map(
                chat.participants.filterNot { it.userId == currentUserId }
            ),
            lastMessageContent = chat.lastMessageContent
        )
    }

}
