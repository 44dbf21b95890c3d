/*
 * Presenter contract bound to ChatScreenView that shows progress, errors or an empty state, and
 * opens a chat or a profile by id.
 */
package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ChatRoomsView : MvpPresenter<ChatScreenView> {

    fun showProgress()

    fun hideProgress()

    fun showError(message: String)

    fun showEmptyState()

    fun openChat(chatId: String)

    fun openProfile(userId: String)

}
