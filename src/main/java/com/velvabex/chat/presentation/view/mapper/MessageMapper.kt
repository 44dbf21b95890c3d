/*
 * Converts a domain Message into the matching MessageViewModel subtype. MessageContentMapper maps
 * the content first, and its runtime class then decides which of five view models wraps it. Every
 * subtype gets the same header fields, so the message's identity, author, time and status do not
 * depend on its content type.
 */
package com.velvabex.chat.presentation.view.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.model2.Message
import com.velvabex.chat.presentation.view.model.ImageContent
import com.velvabex.chat.presentation.view.model.ImageMessageViewModel
import com.velvabex.chat.presentation.view.model.MerchantContent
import com.velvabex.chat.presentation.view.model.MerchantMessageViewModel
import com.velvabex.chat.presentation.view.model.MessageViewModel
import com.velvabex.chat.presentation.view.model.OfferContent
import com.velvabex.chat.presentation.view.model.OfferMessageViewModel
import com.velvabex.chat.presentation.view.model.PostContent
import com.velvabex.chat.presentation.view.model.PostMessageViewModel
import com.velvabex.chat.presentation.view.model.TextContent
import com.velvabex.chat.presentation.view.model.TextMessageViewModel
import java.util.Date

class MessageMapper(
        private val messageContentViewModelMapper: MessageContentMapper
) : SimpleMapper<Message, MessageViewModel>() {
    override fun map(from: Message): MessageViewModel {
        // Content mapping runs before the header fields are read. A message with an unrecognised
        // contentType therefore already arrives here as TextContent and yields a
        // TextMessageViewModel.
        val messageContent = messageContentViewModelMapper.map(from.messageContent)
        // The when is the return value and has no else branch, so Kotlin only compiles it if these
        // five cases cover every view-layer MessageContent. A new content class therefore needs a
        // branch here. In each branch createdAt is wrapped in a Date and messageStatus is stored
        // as count.
        return when (messageContent) {
            is TextContent -> TextMessageViewModel(
                    messageId = from.messageId,
                    userId = from.userId,
                    date = Date(from.createdAt),
                    count = from.messageStatus,
                    conversationId = from.conversationId,
                    messageContent = messageContent

            )
            is ImageContent -> ImageMessageViewModel(
                    messageId = from.messageId,
                    userId = from.userId,
                    date = Date(from.createdAt),
                    count = from.messageStatus,
                    conversationId = from.conversationId,
                    messageContent = messageContent

            )
            is PostContent -> PostMessageViewModel(
                    messageId = from.messageId,
                    userId = from.userId,
                    date = Date(from.createdAt),
                    count = from.messageStatus,
                    conversationId = from.conversationId,
                    messageContent = messageContent

            )
            is OfferContent -> OfferMessageViewModel(
                    messageId = from.messageId,
                    userId = from.userId,
                    date = Date(from.createdAt),
                    count = from.messageStatus,
                    conversationId = from.conversationId,
                    messageContent = messageContent

            )
            is MerchantContent -> MerchantMessageViewModel(
                    messageId = from.messageId,
                    userId = from.userId,
                    date = Date(from.createdAt),
                    count = from.messageStatus,
                    conversationId = from.conversationId,
                    messageContent = messageContent

            )
        }
    }
}
