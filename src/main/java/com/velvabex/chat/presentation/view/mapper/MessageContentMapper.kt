/*
 * Translates a domain MessageContent into one of the view-layer content classes by matching its
 * integer contentType against ChatMessageType values. MessageMapper then picks the message view
 * model from the class returned. The two MessageContent types share a name, so the view one is
 * written fully qualified.
 */
package com.velvabex.chat.presentation.view.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.model2.MessageContent
import com.velvabex.chat.presentation.view.model.ImageContent
import com.velvabex.chat.presentation.view.model.MerchantContent
import com.velvabex.chat.presentation.view.model.OfferContent
import com.velvabex.chat.presentation.view.model.PostContent
import com.velvabex.chat.presentation.view.model.TextContent
import com.velvabex.chat.sync.ChatMessageType

class MessageContentMapper : SimpleMapper<MessageContent, com.velvabex.chat.presentation.view.model.MessageContent>() {
    override fun map(from: MessageContent): com.velvabex.chat.presentation.view.model.MessageContent {
        // Unknown contentType values reach the else branch and render as text.
        return when (from.contentType) {
            // Every null source field becomes an empty string, so these result fields are never
            // null.
            ChatMessageType.TEXT.value -> TextContent(text = from.text ?: "")
            ChatMessageType.IMAGE.value -> ImageContent(url = from.url ?: "")
            // Episodes and shared posts both become PostContent. For example, an EPISODE with post
            // null yields empty ids and names, and only thumbnail may be filled.
            ChatMessageType.EPISODE.value, ChatMessageType.POST_SHARE.value -> PostContent(
                postId = from.post?.postId ?: "",
                episodeId = from.post?.episodeId ?: "",
                thumbnail = from.thumbnail ?: "",
                nameOwnersPost = from.post?.displayName ?: "",
                urlOwnersAvatar = from.post?.avatarUrl ?: ""
            )
            // Thumbnails here and below come from the message's own thumbnail field, not from the
            // nested offer or merchant. The offer's merchantId fills userId.
            ChatMessageType.OFFER_SHARE.value -> OfferContent(
                userId = from.offer?.merchantId ?: "",
                offerId = from.offer?.offerId ?: "",
                thumbnail = from.thumbnail ?: "",
                offerName = from.offer?.displayName ?: "",
                offerUrl = from.offer?.avatarUrl ?: ""
            )
            ChatMessageType.MERCHANT_SHARE.value -> MerchantContent(
                merchantId = from.merchant?.merchantId ?: "",
                thumbnail = from.thumbnail ?: "",
                merchantName = from.merchant?.displayName ?: "",
                merchantAvatar = from.merchant?.avatarUrl ?: ""
            )
            else -> TextContent(text = from.text ?: "")
        }
    }

}
