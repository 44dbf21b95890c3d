/*
 * Copies an API post content into a PostContentEntity one field at a time. It keeps contentType,
 * text, url, thumbnail, width and height, nulls included.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.api.PostContentApiModel
import com.velvabex.feed.data.entity.PostContentEntity

class PostContentEntityMapper : SimpleMapper<PostContentApiModel, PostContentEntity>() {

    override fun map(from: PostContentApiModel) = PostContentEntity(
            from.contentType,
            from.text,
            from.url,
            from.thumbnail,
            from.width,
            from.height
    )

}
