/*
 * Holds one temple comment with its author's short profile, an optional source temple id and name,
 * and nested replies of the same type.
 */
package com.velvabex.feed.domain.model

import com.velvabex.profile.domain.model.ShortProfile

data class TempleComment(
    val commentId: String,
    val templeId: String,
    val createdAt: Long?,
    val updatedAt: Long?,
    val text: String,
    val profileId: String?,
    override val parentId: String? = null,
    val templeIdFrom: String?,
    val templeNameFrom: String?,
    val profile: ShortProfile,
    val replies: MutableList<TempleComment> = mutableListOf()
) : Comment<TempleComment>(commentId, parentId, replies)
