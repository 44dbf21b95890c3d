/*
 * Pairs message metadata with an ImageContent; it passes conversationId to the base before date
 * and count.
 */
package com.velvabex.chat.presentation.view.model

import java.util.Date

class ImageMessageViewModel(
        messageId: String,
        userId: String,
        date: Date,
        count: Int,
        conversationId: String,
        val messageContent: ImageContent
) : MessageViewModel(messageId, userId, conversationId, date, count)
