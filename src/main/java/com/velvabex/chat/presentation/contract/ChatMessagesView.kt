/*
 * Presenter contract bound to ChatListView that shows a message, warning, notice or alert, or
 * scrolls to the bottom.
 */
package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ChatMessagesView : MvpPresenter<ChatListView> {

    fun showMessage(message: String)

    fun showWarning(error: String)

    fun showNotice(message: String)

    fun showAlert(message: String)

    fun scrollToBottom()

}
