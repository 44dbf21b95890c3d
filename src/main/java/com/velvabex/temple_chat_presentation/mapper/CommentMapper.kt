/*
 * Converts a feed-domain TempleComment into the PinnedCommentViewModel for display, putting the
 * author's profile fields next to the comment's own id, text and time.
 */
package com.velvabex.temple_chat_presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.temple_chat_presentation.model.PinnedCommentViewModel
import java.util.Date

class CommentMapper : SimpleMapper<TempleComment, PinnedCommentViewModel>() {

    /**
     * A null createdAt becomes Date(0), the epoch start, so the view model never holds a null
     * date.
     */
    override fun map(from: TempleComment): PinnedCommentViewModel = PinnedCommentViewModel(
        commentId = from.commentId,
        commentText = from.text,
        createdAt = Date(from.createdAt ?: 0L),
        profileId = from.profile.id,
        profileName = from.profile.name,
        avatarUrl = from.profile.avatarUrl,
        roleState = RoleState.getState(from.profile.nominationStatus)
    )
}
