/*
 * Builds the temple comment list from a TempleCommentsViewState. For each comment it adds the
 * comment row, then its replies, then either a thread spinner or a load-more row. After all
 * comments it adds a list-wide spinner when showProgress is set. buildModels fills the view
 * state's threadViewState map the first time it sees a thread, so flags set there later carry over
 * to the next rebuild. Row taps go to the nullable callback properties, and a callback that is not
 * set ignores the tap.
 */
package com.velvabex.temple_chat_presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.temple_chat_presentation.viewstate.ReplyState
import com.velvabex.temple_chat_presentation.viewstate.TempleCommentsViewState
import com.velvabex.temple_chat_presentation.view.adapter.comment.LoadMoreModel
import com.velvabex.temple_chat_presentation.view.adapter.comment.TempleCommentViewModel

class TempleChatController : TypedEpoxyController<TempleCommentsViewState>() {

    var onCommentDeleteClicked: ((commentId: String, templeId: String) -> Unit)? = null
    var onCommentAuthorClicked: ((authorId: String, serverPosition: Int) -> Unit)? = null
    var onCommentReplyClicked: ((commentId: String, authorName: String) -> Unit)? = null
    var onMentionClicked: ((searchPhrase: String) -> Unit)? = null

    var onLoadMoreRepliesClicked: ((commentId: String) -> Unit)? = null

    override fun buildModels(data: TempleCommentsViewState) {
        data.comments.forEach {
            val userId = data.userId
            // A thread seen for the first time offers "load more" once it already shows enough replies
            val threadViewState = data.threadViewState.getOrPut(it.commentId) {
                // With the limit of 3, a comment that arrives with 3 replies starts with
                // hasMoreReplies true; with 2 replies it starts false and gets no load-more row.
                ReplyState(it.replies.size >= REPLIES_HAS_MORE_LIMIT)
            }
            buildCommentModel(userId, it, threadViewState)
        }
        // This is added after every thread, so the list-wide spinner always sits below the last
        // comment.
        showProgress(data.showProgress)
    }

    private fun buildCommentModel(userId: String,
                                  comment: TempleComment,
                                  replyState: ReplyState) {
        // The order is parent row, then replies, then the footer, which keeps each thread's footer
        // directly under its last reply.
        build(comment, userId)
        comment.replies.forEach {
            build(it, userId, isReply = true)
        }
        build(replyState, comment.commentId)
    }

    private fun build(comment: TempleComment, userId: String, isReply: Boolean = false) {
        // The model id is the comment id, so replies and top-level comments share one id space. A
        // null profileId, createdAt or templeNameFrom becomes an empty string or 0.
        TempleCommentViewModel()
                .id(comment.commentId)
                .authorId(comment.profileId ?: "")
                .authorImage(comment.profile.avatarUrl)
                .authorName(comment.profile.name)
                .author(comment.profile.nominationStatus)
                .message(comment.text)
                .commentDate(comment.createdAt ?: 0)
                .templeName(comment.templeNameFrom ?: "")
                .isReply(isReply)
                .isMyComment(userId == comment.profileId)
                .onDeleteClicked { onCommentDeleteClicked?.invoke(comment.commentId, comment.templeId) }
                .onCommentImageClicked {
                    // Tapping your own avatar does nothing.
                    if (userId != comment.profileId) {
                        // The author's profileType goes into the callback's serverPosition
                        // argument.
                        onCommentAuthorClicked?.invoke(comment.profileId
                                ?: "", comment.profile.profileType)
                    }
                }
                .onItemClicked { onCommentReplyClicked?.invoke(comment.commentId, comment.profile.name) }
                .onSublistClicked { onMentionClicked?.invoke(it) }
                .addTo(this)
    }

    private fun build(replyState: ReplyState, commentId: String) {
        // While a thread is loading, its spinner takes the place of the load-more row, so the two
        // never appear together.
        if (replyState.loading)
            showThreadProgress(commentId)
        else
            showLoadMoreModel(commentId, replyState.hasMoreReplies)
    }

    private fun showLoadMoreModel(commentId: String, hasMoreReplies: Boolean) {
        if (hasMoreReplies) {
            // The prefix plus the comment id gives every thread's footer its own id, distinct from
            // comment ids.
            LoadMoreModel()
                    .id(THREAD_LOAD_MORE_VIEW_ID + commentId)
                    .apply {
                        onLoadMoreClick = {
                            onLoadMoreRepliesClicked?.invoke(commentId)
                        }
                    }
                    .addTo(this@TempleChatController)
        }
    }

    private fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            ProgressViewModel()
                    .id(COMMENTS_PROGRESS_VIEW_ID)
                    .setDarkProgress(false)
                    .addTo(this)
        }
    }

    private fun showThreadProgress(threadId: String) {
        ProgressViewModel()
                .id(THREAD_PROGRESS_VIEW_ID + threadId)
                .setDarkProgress(false)
                .addTo(this@TempleChatController)
    }

    companion object {

        /**
         * This count of already shown replies decides the starting hasMoreReplies of a newly seen
         * thread.
         */
        private const val REPLIES_HAS_MORE_LIMIT = 3
        private const val COMMENTS_PROGRESS_VIEW_ID = "TempleChatController_Progress_ID"
        private const val THREAD_LOAD_MORE_VIEW_ID = "TempleChatController_LoadMore_ID"
        private const val THREAD_PROGRESS_VIEW_ID = "TempleChatController_ThreadProgress_ID"

    }
}
