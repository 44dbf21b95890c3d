/*
 * Turns a list of PostCommentViewModel into an Epoxy model list for a comment thread. buildModels
 * emits each comment row, then its reply rows, then a show-more-replies button when the cursor map
 * says more replies exist. After all comments it adds a trailing progress item when hasMoreMessage
 * is set. The click lambdas read the listener properties only when a tap happens, so listeners can
 * be set after the models are built. cursorRepliesMap and hasMoreMessage are read only during
 * buildModels, so they must be assigned before setData to take effect.
 */
package com.velvabex.comments.presentation.view.adapter

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.comments.presentation.view.adapter.item.CommentProgressModel
import com.velvabex.comments.presentation.view.adapter.item.CommentRowModel2
import com.velvabex.comments.presentation.view.adapter.item.LoadMoreReplyModel2
import com.velvabex.comments.presentation.view.model.PostCommentViewModel
import com.velvabex.feed.domain.ReplyCursor

class CommentsController : TypedEpoxyController<List<PostCommentViewModel>>() {

    companion object {
        private const val PROGRESS_VIEW_MODEL_ID = "comments_progress_ID"
        private const val REPLY_SHOW_MORE_SUFFIX_ID = "_reply"
    }

    /**
     * Keyed by parent comment id; a missing key and a null cursor both count as no further
     * replies.
     */
    var cursorRepliesMap: Map<String, ReplyCursor?> = mutableMapOf()
    var hasMoreMessage: Boolean = false
    var profileClickListener: ProfileClickListener? = null
    var loadMoreCommentsListener: LoadMoreCommentsListener? = null
    var loadMoreRepliesListener: LoadMoreRepliesListener? = null
    var replyClickListener: ReplyClickListener? = null
    var onMentionClicked: ((mention: String) -> Unit)? = null
    var deleteCommentClicked: ((commentId: String) -> Unit)? = null

    private fun createCommentRow(postCommentViewModel: PostCommentViewModel, isReply: Boolean = false) =
            CommentRowModel2().apply {
                id(postCommentViewModel.commentId)
                commentId = postCommentViewModel.commentId
                parentId = postCommentViewModel.parentId
                // A null createdAt becomes 0, so the row always gets a Long timestamp.
                pastTime = postCommentViewModel.createdAt ?: 0
                text = postCommentViewModel.text
                deleteClickListener = {
                    deleteCommentClicked?.invoke(it)
                }
                replyButtonClickListener = View.OnClickListener {
                    replyClickListener?.onReplyClicked(postCommentViewModel.profile.name, postCommentViewModel.commentId)
                }
                mentionClickListener = {
                    onMentionClicked?.invoke(it)
                }
                progressHidden = true
                reply = true
                avatarUrl = postCommentViewModel.profile.avatarUrl
                userName = postCommentViewModel.profile.name
                userId = postCommentViewModel.profile.id
                commentType = postCommentViewModel.profile.userLevel
                avatarClickListener = View.OnClickListener {
                    profileClickListener?.onProfileClick(postCommentViewModel.profile.id, postCommentViewModel.profile.userLevel, true)
                }
                // Set from the reply flag, so reply rows built with isReply true get noIndent true
                // and top-level comments get false.
                noIndent = isReply
            }

    private fun createShowMoreReplyButton(commentId: String, hasMoreReply: Boolean) =
            LoadMoreReplyModel2().apply {
                // The suffix keeps the button's id distinct from the comment row, whose id is the
                // bare commentId; for comment "c1" the button id is "c1_reply".
                id("$commentId$REPLY_SHOW_MORE_SUFFIX_ID")
                visible = hasMoreReply
                clickListener = View.OnClickListener {
                    loadMoreRepliesListener?.onLoadMoreReplies(commentId)
                }
            }.addIf(hasMoreReply, this)


    override fun buildModels(data: List<PostCommentViewModel>?) {
        data?.forEach { postComment ->
            createCommentRow(postComment).addTo(this)
            if (postComment.replies.isNotEmpty()) {
                postComment.replies.forEach { createCommentRow(it, true).addTo(this) }
                // For comment "c1", a map entry whose cursor has withReplies true gives true; a
                // missing entry, a null cursor or withReplies false gives false.
                val hasMoreReply = cursorRepliesMap[postComment.commentId]?.withReplies ?: false
                createShowMoreReplyButton(postComment.commentId, hasMoreReply)
            }
        }
        // Three comments with hasMoreMessage true adds the progress item; a null or empty list
        // never adds it, whatever hasMoreMessage is.
        CommentProgressModel().id(PROGRESS_VIEW_MODEL_ID).addIf(!data.isNullOrEmpty() && hasMoreMessage, this)
    }
}
