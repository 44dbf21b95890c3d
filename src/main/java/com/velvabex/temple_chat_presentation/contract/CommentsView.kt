package com.velvabex.temple_chat_presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * Presenter contract for the comments screen, driving a ChatActionsView.
 */
interface CommentsView : MvpPresenter<ChatActionsView> {
    fun showToast(message: String)
    fun showReply(mainMessageId: String, username: String)
    fun showMessage(message: String)
    fun showLoading()
    /**
     * isRefreshing defaults to false when callers omit it.
     */
    fun loadComments(isRefreshing: Boolean = false)
    fun clearComments()
    fun hideKeyboard()
    fun showNewComment(mainMessageId: String, userId: String?)
}
