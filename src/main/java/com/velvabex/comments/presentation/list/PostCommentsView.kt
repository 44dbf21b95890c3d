/*
 * Screen-side operations for a post's comments: showing comments and their count, errors, dialogs,
 * profile navigation, the user's avatar, input clearing and analytics logging.
 */
package com.velvabex.comments.presentation.list

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.comments.presentation.view.model.PostCommentViewModel
import com.velvabex.feed.domain.ReplyCursor

interface PostCommentsView : ViewContract {

    fun showNoConnectionError()

    fun logCommentsReplyEvent(showType: String)

    fun clearCommentInput()

    fun showDeleteCommentError()

    fun showCommentCount(count: Int)

    /**
     * hasMore tells whether more comments can be loaded, and replyCursors maps string keys to
     * reply cursors that may be null.
     */
    fun showComments(comments: List<PostCommentViewModel>, hasMore: Boolean, replyCursors: Map<String, ReplyCursor?>)

    fun showDeleteCommentDialog(commentId: String)

    fun openProfile(profileId: String, profileType: Int)

    fun logCommentsPostEvent(showType: String)

    fun showSelfAvatar(avatarUrl: String)
}
