/*
 * Pairs message metadata with an OfferContent, reordering arguments to match the base constructor.
 */
package com.velvabex.chat.presentation.view.model

import java.util.Date

class OfferMessageViewModel(
        messageId: String,
        userId: String,
        date: Date,
        count: Int,
        conversationId: String,
        val messageContent: OfferContent
) : MessageViewModel(messageId, userId, conversationId, date, count)
