/*
 * Copies post id, episode id, author id, display name and avatar URL between the model PostInfo
 * and the stored SharedPostEntity, for posts that MessageContentEntityMapper attaches to content.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.SharedPostEntity
import com.velvabex.chat.model.PostInfo

class SharedPostEntityMapper : SimpleMapper<PostInfo, SharedPostEntity>() {
    override fun map(from: PostInfo): SharedPostEntity {
        return SharedPostEntity(from.postId, from.episodeId, from.authorId, from.displayName, from.avatarUrl)
    }

    fun toModel(to: SharedPostEntity): PostInfo {
        return PostInfo(to.postId, to.episodeId, to.authorId, to.displayName, to.avatarUrl)
    }
}
