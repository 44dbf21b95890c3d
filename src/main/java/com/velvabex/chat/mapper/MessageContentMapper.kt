/*
 * Converts message content between the stored MessageContentEntity and the model2 MessageContent,
 * with creation time held as epoch millis on one side and a Date on the other. Post, offer and
 * merchant parts go to the injected shared mappers in the matching direction, so map and toEntity
 * copy the same fields both ways.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.MessageContentEntity
import com.velvabex.chat.model2.MessageContent
import java.util.Date

class MessageContentMapper(private val sharedPostMapper: SharedPostMapper,
                           private val sharedOfferMapper: SharedOfferMapper,
                           private val sharedMerchantMapper: SharedMerchantMapper) : SimpleMapper<MessageContentEntity, MessageContent>() {
    override fun map(from: MessageContentEntity): MessageContent {
        return with(from) {
            MessageContent(Date(createdAt), contentType, text, url,
                    thumbnail, post?.let { sharedPostMapper.map(it) },
                    offer?.let { sharedOfferMapper.map(it) },
                    merchant?.let { sharedMerchantMapper.map(it) })
        }
    }

    fun toEntity(to: MessageContent): MessageContentEntity {
        return with(to) {
            // createdAt.time returns the millis that Date(createdAt) was built from, so a round
            // trip through map and toEntity keeps the value.
            MessageContentEntity(createdAt.time, contentType,
                    text, url, thumbnail, post?.let { sharedPostMapper.toEntity(it) },
                    offer?.let { sharedOfferMapper.toEntity(it) },
                    merchant?.let { sharedMerchantMapper.toEntity(it) })
        }
    }

}
