/*
 * Maps a nullable PostContainerEntity to a PostContainer, giving null for null input and copying
 * name and the four coordinates otherwise.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.WrappedMapper
import com.velvabex.feed.data.entity.PostContainerEntity
import com.velvabex.feed.domain.model.PostContainer

open class PostContainerMapper : WrappedMapper<PostContainerEntity,PostContainer>() {

    override fun map(entity: PostContainerEntity?) = entity?.let {
        PostContainer(it.name, it.lonTL, it.latTL, it.lonBR, it.latBR)
    }
}
