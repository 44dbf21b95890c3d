/*
 * Sealed base of all message rows; it keeps userId, date and count as readable properties.
 */
package com.velvabex.chat.presentation.view.model

import java.util.Date

sealed class MessageViewModel(
        messageId: String,
        userId: String,
        conversationId: String,
        date: Date,
        count: Int
) {

    val userId: String = userId

    val date: Date = date

    val count: Int = count

}
