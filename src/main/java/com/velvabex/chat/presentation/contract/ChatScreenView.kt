/*
 * View contract for a chat screen covering content, empty and error states, hiding the loading
 * state, clearing input, a title and a refresh. Items are added one ChatRoomViewState at a time.
 */
package com.velvabex.chat.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.chat.presentation.view.model.ChatRoomViewState

interface ChatScreenView : ViewContract {

    fun showContent()

    fun showNoMessages()

    fun showChatError(message: String)

    fun hideLoading()

    fun clearInput()

    fun addItem(item: ChatRoomViewState)

    fun showTitle(title: String)

    fun refresh()

}
