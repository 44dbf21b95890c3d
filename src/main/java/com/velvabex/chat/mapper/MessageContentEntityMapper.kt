/*
 * Converts message content between the model LastMessageContent and the stored
 * MessageContentEntity in both directions. map parses the ISO creation time into millis and
 * toModel formats it back. The optional post, offer and merchant attachments go through the three
 * injected shared mappers, and any absent one stays null.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.chat.data.entity.MessageContentEntity
import com.velvabex.chat.model.LastMessageContent

class MessageContentEntityMapper(private val sharedPostEntityMapper: SharedPostEntityMapper,
                                 private val sharedOfferEntityMapper: SharedOfferEntityMapper,
                                 private val sharedMerchantEntityMapper: SharedMerchantEntityMapper) : SimpleMapper<LastMessageContent, MessageContentEntity>() {

    override fun map(from: LastMessageContent): MessageContentEntity {
        return with(from) {
            // An empty createdAt is not parsed and becomes 0 millis.
            MessageContentEntity(createdAt.takeIf { it.isNotEmpty() }?.let { DateFormatter.parseIsoToMillis(it) } ?: 0,
                    contentType, text, url, thumbnail, post?.let { sharedPostEntityMapper.map(it) },
                    offer?.let { sharedOfferEntityMapper.map(it) }, merchant?.let { sharedMerchantEntityMapper.map(it) })
        }
    }

    fun toModel(to: MessageContentEntity): LastMessageContent {
        return with(to) {
            // toModel has no branch for a zero time, so 0 millis goes to formatIsoMillis like any
            // other value.
            LastMessageContent(DateFormatter.formatIsoMillis(createdAt), contentType, text, url, thumbnail,
                    post?.let { sharedPostEntityMapper.toModel(it) },
                    offer?.let { sharedOfferEntityMapper.toModel(it) }, merchant?.let { sharedMerchantEntityMapper.toModel(it) })
        }
    }
}
