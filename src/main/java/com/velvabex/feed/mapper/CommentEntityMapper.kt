/*
 * Converts a CommentShortProfileEntity, which pairs a comment entity with its author's short
 * profile entity, into a PostComment. Comment fields are copied from postCommentEntity, and the
 * profile is converted by the injected ShortProfileEntityToDomainMapper.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.comments.data.entity.CommentShortProfileEntity
import com.velvabex.feed.domain.model.PostComment
import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper

open class CommentEntityMapper(
        private val shortProfileMapper: ShortProfileEntityToDomainMapper) :
        SimpleMapper<CommentShortProfileEntity, PostComment>() {

    override fun map(from: CommentShortProfileEntity): PostComment = from.let {
        // Arguments are positional, so their order must follow the PostComment constructor.
        PostComment(
                it.postCommentEntity.commentId,
                it.postCommentEntity.postId,
                it.postCommentEntity.createdAt,
                it.postCommentEntity.updatedAt,
                it.postCommentEntity.text,
                it.postCommentEntity.profileId,
                it.postCommentEntity.parentId,
                shortProfileMapper.map(it.shortProfileEntity)
        )
    }
}
