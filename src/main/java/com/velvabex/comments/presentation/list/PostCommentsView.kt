package com.velvabex.comments.presentation.list

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.comments.presentation.view.model.PostCommentViewModel
import com.velvabex.feed.domain.ReplyCursor

/**
 * View contract for the post comments list, driven through CommentListView.
 */
interface PostCommentsView : ViewContract {

    fun clearComments()

    fun showReplyError(replyId: String)

    fun hideLoading()

    fun showEmptyState()

    fun scrollToPosition(index: Int)

    /**
     * replyCursors values are nullable, so a present key may still carry no cursor.
     */
    fun showComments(comments: List<PostCommentViewModel>, clearPrevious: Boolean, replyCursors: Map<String, ReplyCursor?>)

    fun showCommentAdded(commentId: String)

    fun updateReplyCount(commentId: String, count: Int)

    fun trackPostCommentsShown(param: String)

    fun showCommentRemoved(commentId: String)
}
