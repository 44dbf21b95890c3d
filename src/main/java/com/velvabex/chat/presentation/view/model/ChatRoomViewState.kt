/*
 * Wraps the chat row list as a single state value.
 */
package com.velvabex.chat.presentation.view.model

data class ChatRoomViewState(
        val chatRooms: List<ChatItemViewModel>
)
