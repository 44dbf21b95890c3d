/*
 * An Epoxy controller that turns a list of top-level comments into rows. Each comment is followed
 * by its non-null replies as reply rows, then a show-more button that appears only when that
 * comment's cursor reports more. A progress row goes at the end when the list is non-empty and
 * hasMoreMessage is true. The listener fields are read inside click lambdas, so they can change
 * after a build. cursorRepliesMap and hasMoreMessage must be set before setData for a rebuild to
 * reflect them, and progress must be assigned before the first build or lateinit throws.
 */
package com.velvabex.post.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.presentation.view.adapter.ProgressModel2
import com.velvabex.feed.domain.ReplyCursor
import com.velvabex.feed.presentation.model.PostCommentViewModel
import com.velvabex.tweet.presentation.view.adapter.CommentModel
import com.velvabex.comments.presentation.view.adapter.item.CommentRowModel
import com.velvabex.tweet.presentation.view.adapter.ShowMoreRepliesModel
import com.velvabex.comments.presentation.view.adapter.LoadMoreCommentsListener
import com.velvabex.comments.presentation.view.adapter.LoadMoreRepliesListener
import com.velvabex.tweet.presentation.view.screen.PostMenuCallback
import com.velvabex.tweet.presentation.view.screen.ProfileClickListener
import com.velvabex.comments.presentation.view.adapter.ReplyClickListener
class CommentsController : TypedEpoxyController<List<PostCommentViewModel>>() {

    var postMenuCallback: PostMenuCallback? = null

    var profileClickListener: ProfileClickListener? = null

    var replyClickListener: ReplyClickListener? = null

    var loadMoreCommentsListener: LoadMoreCommentsListener? = null

    var loadMoreRepliesListener: LoadMoreRepliesListener? = null

    /**
     * Keyed by a top-level comment's commentId, and a missing key counts as having no more
     * replies.
     */
    var cursorRepliesMap: Map<String, ReplyCursor> = LinkedHashMap()

    var hasMoreMessage = false

    lateinit var progress: ProgressModel2

    override fun buildModels(data: List<PostCommentViewModel>?) {
        data?.forEach { comment ->
            // the list may come from Java code with null entries
            if (comment == null) return@forEach
            createCommentRow(comment).addTo(this)
            // A comment whose replies are empty or all null gets neither reply rows nor a
            // show-more button.
            comment.replies.filterNotNull().takeIf { it.isNotEmpty() }?.let { replies ->
                replies.forEach { reply ->
                    createCommentRow(reply, true).addTo(this)
                }
                val replyCursor = cursorRepliesMap[comment.commentId]
                // A comment with no cursor in the map gives false here, and the show-more button
                // is then not added.
                val hasMoreReplies = replyCursor != null && replyCursor.hasMore()
                createShowMoreReplyButton(comment.commentId, hasMoreReplies)
            }
        }
        // An empty list adds no progress row even when hasMoreMessage is true, and so does a null
        // list.
        progress.addIf(data != null && data.isNotEmpty() && hasMoreMessage, this)
    }

    private fun createCommentRow(
            commentModel: PostCommentViewModel,
            isReply: Boolean = false
    ): CommentModel {
        // The commentId is used as the Epoxy model id, and Epoxy needs ids to be unique within one
        // build. So commentIds must not repeat across comments and replies.
        return CommentRowModel()
                .id(commentModel.commentId)
                .commentId(commentModel.commentId)
                .parentId(commentModel.parentId)
                .createdAt(commentModel.createdAt ?: 0)
                .text(commentModel.text)
                .onMenuClick { view ->
                    postMenuCallback?.onMenuClickListener(view, commentModel.text, commentModel.commentId, true)
                }
                .onReplyClick { _ ->
                    replyClickListener?.onReplyClickListener(commentModel.commentId)
                }
                .showMenu(true)
                .showReply(true)
                .apply {
                    // Reply rows use a different layout resource, while top-level rows keep the
                    // model's default layout.
                    if (isReply) layout(2131624341)
                }
                .apply {
                    // Without a profile, the row gets no avatar, name, profile type or profile
                    // click handler.
                    commentModel.profile?.let { commentUserModel ->
                        avatarUrl(commentUserModel.avatarUrl)
                        displayName(commentUserModel.displayNameOrUserName)
                        profileType(commentUserModel.profileType)
                        onProfileClick { v ->
                            profileClickListener?.onProfileClickListener(commentUserModel, v, v)
                        }
                    }
                }
    }

    /**
     * The "_reply" suffix keeps this id distinct from the comment row's id. When hasMoreReplies is
     * false, addIf leaves the model out of this build.
     */
    private fun createShowMoreReplyButton(commentId: String, hasMoreReplies: Boolean) {
        ShowMoreRepliesModel()
                .id("${commentId}_reply")
                .hasMore(hasMoreReplies)
                .onClick { _ ->
                    loadMoreRepliesListener?.onLoadMoreReply(commentId)
                }
                .addIf(hasMoreReplies, this)
    }
}
