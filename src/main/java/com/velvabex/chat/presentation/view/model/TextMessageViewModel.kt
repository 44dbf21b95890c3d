package com.velvabex.chat.presentation.view.model

import java.util.Date

/**
 * Presentation layer model of a text message
 */

class TextMessageViewModel(
        messageId: String,
        userId: String,
        date: Date,
        count: Int,
        conversationId: String,
        val messageContent: TextContent

) : MessageViewModel(messageId, userId, conversationId, date, count)
