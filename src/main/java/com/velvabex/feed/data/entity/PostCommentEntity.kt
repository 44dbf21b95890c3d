/*
 * Holds one comment's fields; timestamps, profile and parent id may be null.
 */
package com.velvabex.feed.data.entity

class PostCommentEntity(
    val commentId: String,
    val postId: String,
    val createdAt: Long?,
    val updatedAt: Long?,
    val text: String,
    val profileId: String?,
    val parentId: String?
)
