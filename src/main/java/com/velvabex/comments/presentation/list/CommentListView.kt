/*
 * Presenter contract bound to a PostCommentsView. It takes comment-sent, like-count and
 * reply-target events and drives progress, refresh state, messages and the reply dialog.
 */
package com.velvabex.comments.presentation.list

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CommentListView : MvpPresenter<PostCommentsView> {

    fun onCommentSent(commentId: String)

    fun hideProgress()

    fun showErrorMessage(message: String)

    fun setRefreshing(isRefreshing: Boolean)

    fun showMessage(message: String)

    fun showReplyTo(nickname: String)

    fun updateLikeCount(commentId: String, count: Int)

    fun showReplyDialog(commentId: String, nickname: String?)
}
