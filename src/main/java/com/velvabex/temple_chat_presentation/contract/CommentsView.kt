/*
 * Declares the comments presenter actions on a ChatActionsView: loading comments and replies,
 * posting, deleting, handling pinned comments, refreshing and opening mentioned profiles.
 * loadComments defaults to not refreshing.
 */
package com.velvabex.temple_chat_presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommentsView : MvpPresenter<ChatActionsView> {
    fun loadReplies(parentId: String)
    fun deleteComment(commentId: String, templeId: String)
    fun openMentionedProfile(mention: String)
    fun deletePinnedComment()
    fun loadComments(isRefreshing: Boolean = false)
    fun confirmDeletePinnedComment()
    fun refreshComments()
    fun postComment(text: String, parentId: String?)
}
