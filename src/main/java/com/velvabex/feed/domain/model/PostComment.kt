/*
 * Holds one post comment with its author's short profile and nested replies of the same type.
 */
package com.velvabex.feed.domain.model

import com.velvabex.profile.domain.model.ShortProfile

/**
 * parentId defaults to null and overrides the base class's.
 */
data class PostComment(
    val commentId: String,
    val postId: String,
    val createdAt: Long?,
    val updatedAt: Long?,
    val text: String,
    val profileId: String?,
    override val parentId: String? = null,
    val profile: ShortProfile,
    val replies: MutableList<PostComment> = mutableListOf()
) : Comment<PostComment>(commentId, parentId, replies)
