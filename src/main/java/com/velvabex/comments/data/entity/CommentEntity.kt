/*
 * Flattened form of one comment, with timestamps in milliseconds, the author as a profile id, and
 * optional temple fields.
 */
package com.velvabex.comments.data.entity

class CommentEntity(
    val commentId: String,
    val postId: String,
    val createdAt: Long?,
    val updatedAt: Long?,
    val text: String,
    val profileId: String?,
    val parentId: String?,
    val templeId: String?,
    val templeName: String?
)
