/*
 * Converts the same CommentShortProfileEntity input as CommentEntityMapper, but into a
 * TempleComment. It copies the comment fields, then templeId and templeName from
 * postCommentEntity, and converts the nested profile with ShortProfileEntityToDomainMapper.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.comments.data.entity.CommentShortProfileEntity
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper

open class CommentShortProfileMapper(
        private val shortProfileMapper: ShortProfileEntityToDomainMapper
) : SimpleMapper<CommentShortProfileEntity, TempleComment>() {

    override fun map(from: CommentShortProfileEntity): TempleComment = from.let {
        // Arguments are positional, so the order must match TempleComment. templeId and templeName
        // go between parentId and the profile.
        TempleComment(
                it.postCommentEntity.commentId,
                it.postCommentEntity.postId,
                it.postCommentEntity.createdAt,
                it.postCommentEntity.updatedAt,
                it.postCommentEntity.text,
                it.postCommentEntity.profileId,
                it.postCommentEntity.parentId,
                it.postCommentEntity.templeId,
                it.postCommentEntity.templeName,
                shortProfileMapper.map(it.shortProfileEntity)
        )
    }
}
