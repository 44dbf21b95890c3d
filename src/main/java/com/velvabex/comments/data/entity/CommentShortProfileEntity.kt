/*
 * Pairs one comment entity with the short profile entity of its author.
 */
package com.velvabex.comments.data.entity

import com.velvabex.profile.data.entity.ShortProfileEntity

class CommentShortProfileEntity(
        val postCommentEntity: CommentEntity,
        val shortProfileEntity: ShortProfileEntity
)
