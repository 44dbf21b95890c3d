/*
 * Turns a PostContentEntity into a domain PostContent.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.PostContentEntity
import com.velvabex.feed.domain.model.PostContent

class PostContentMapper : SimpleMapper<PostContentEntity, PostContent>() {

    /**
     * A null text, url or thumbnail becomes "". contentType, width and height pass through
     * unchanged.
     */
    override fun map(from: PostContentEntity) = PostContent(
            from.contentType,
            from.text ?: "",
            from.url ?: "",
            from.thumbnail ?: "",
            from.width,
            from.height
    )

}
