/*
 * Pairs message metadata with a PostContent, reordering arguments to match the base constructor.
 */
package com.velvabex.chat.presentation.view.model

import java.util.Date

class PostMessageViewModel(
        messageId: String,
        userId: String,
        date: Date,
        count: Int,
        conversationId: String,
        val messageContent: PostContent
) : MessageViewModel(messageId, userId, conversationId, date, count)
