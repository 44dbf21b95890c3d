/*
 * Immutable UI model of a pinned comment plus its author's id, name, avatar and role. All fields
 * are non-null.
 */
package com.velvabex.temple_chat_presentation.model

import com.velvabex.profile.data.model.role.RoleState
import java.util.Date

data class PinnedCommentViewModel(
    val commentId: String,
    val commentText: String,
    val createdAt: Date,
    val profileId: String,
    val profileName: String,
    val avatarUrl: String,
    val roleState: RoleState
)
