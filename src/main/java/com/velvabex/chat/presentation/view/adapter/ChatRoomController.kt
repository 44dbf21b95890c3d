/*
 * Turns a ChatRoomViewState into one row per chat room, in list order. Each row shows the first
 * other participant, a preview of the last message and the unread count. Tap and long press are
 * routed to two nullable callbacks keyed by chat id.
 */
package com.velvabex.chat.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.chat.presentation.view.adapter.rows.ChatRoomEpoxyModel
import com.velvabex.chat.presentation.view.model.ChatItemViewModel
import com.velvabex.chat.presentation.view.model.ChatRoomViewState

class ChatRoomController : TypedEpoxyController<ChatRoomViewState>() {

    var onChatSelected: ((chatId: String) -> Unit)? = null
    var onChatDeleteClicked: ((chatId: String) -> Unit)? = null

    override fun buildModels(data: ChatRoomViewState) {
        data.chatRooms.forEach { chat ->
            addChatRoom(chat)
        }
    }

    private fun addChatRoom(chatItem: ChatItemViewModel) {
        ChatRoomEpoxyModel().apply {
            id(chatItem.chatId)
            // Only the first entry of otherParticipants is shown; with no other participants the
            // name and avatar fall back to empty strings.
            name(chatItem.otherParticipants.firstOrNull()?.displayNameOrNickName
                    ?: "")
            avatarUrl(chatItem.otherParticipants.firstOrNull()?.avatarUrl ?: "")
            messageText(chatItem.lastMessageContent?.text ?: "")
            // With no last message the type defaults to 0 and the preview text to an empty string.
            messageType(chatItem.lastMessageContent?.contentType ?: 0)
            // falls back to the chat's update time when there is no last message date
            time((chatItem.lastMessageContent?.createdAt ?: chatItem.updatedAt).time)
            // Unread count and the merchant and system flags are taken straight from the view
            // model.
            unreadCount(chatItem.unreadCount)
            isMerchant(chatItem.hasMerchantParticipant)
            isSystem(chatItem.hasSystemParticipant)
            // A long press is reported through onChatDeleteClicked with this chat's id; a plain
            // tap goes to onChatSelected.
            onLongClick { onChatDeleteClicked?.invoke(chatItem.chatId) }
            onClick {
                onChatSelected?.invoke(
                        chatItem.chatId
                )
            }
        }.addTo(this)
    }
}
