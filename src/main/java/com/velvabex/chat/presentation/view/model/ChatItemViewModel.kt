/*
 * Holds one chat list row and computes its preview text and participant-type flags from the stored
 * fields each time they are read.
 */
package com.velvabex.chat.presentation.view.model

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.chat.model2.MessageContent
import java.util.Date

data class ChatItemViewModel(
        val chatId: String,
        val createdAt: Date,
        val updatedAt: Date,
        val title: String,
        // chat
        val unreadCount: Int,
        // users
        val otherParticipants: List<ChatParticipantViewModel>,
        // messages
        val lastMessageContent: MessageContent?
) {

    /**
     * Returns an empty string when there is no last message, so callers never have to handle null.
     */
    val lastMessageText : String
        get() = lastMessageContent?.text ?: ""

    /**
     * Compares each participant's integer profileType with the enum's value; an empty participant
     * list gives false.
     */
    val hasMerchantParticipant: Boolean
        get() = otherParticipants.any { it.profileType == AccountType.MERCHANT.value }

    val hasSystemParticipant: Boolean
        get() = otherParticipants.any { it.profileType == AccountType.SYSTEM.value }
}
