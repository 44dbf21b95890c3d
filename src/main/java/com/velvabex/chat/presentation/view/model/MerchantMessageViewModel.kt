/*
 * Pairs message metadata with a MerchantContent, reordering arguments to match the base
 * constructor.
 */
package com.velvabex.chat.presentation.view.model

import java.util.Date

class MerchantMessageViewModel(
        messageId: String,
        userId: String,
        date: Date,
        count: Int,
        conversationId: String,
        val messageContent: MerchantContent
) : MessageViewModel(messageId, userId, conversationId, date, count)
