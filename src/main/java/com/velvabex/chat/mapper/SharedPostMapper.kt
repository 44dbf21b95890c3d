/*
 * Copies post id, episode id, author id, display name and avatar URL between the stored
 * SharedPostEntity and the model2 SharedPost; MessageContentMapper uses map when reading and
 * toEntity when writing.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.SharedPostEntity
import com.velvabex.chat.model2.SharedPost

class SharedPostMapper : SimpleMapper<SharedPostEntity, SharedPost>() {
    override fun map(from: SharedPostEntity): SharedPost {
        return SharedPost(from.postId, from.episodeId, from.authorId, from.displayName, from.avatarUrl)
    }

    fun toEntity(to: SharedPost): SharedPostEntity {
        return SharedPostEntity(to.postId, to.episodeId, to.authorId, to.displayName, to.avatarUrl)
    }
}
