package com.velvabex.chat.presentation.view.adapter.rows

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.chat.presentation.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of the chat list: the other participant's avatar and name, the last message with its
 * time, and the unread counter, which is hidden at 0. ChatRoomEpoxyModel is its generated form.
 */
abstract class ChatRoomModel : EpoxyModelWithHolder<ChatRoomModel.ChatRoomHolder2>() {

    var chatRoomName: String? = null
    var avatarUrl: String? = null
    var lastMessage: String? = null
    var messageType: Int = 0
    var lastUpdateTime: Long = 0L
    var unreadCount: Int = 0
    @JvmField
    var isMerchantMessage: Boolean = false
    @JvmField
    var isSystemMessage: Boolean = false
    var onClickAction: (() -> Unit)? = null
    var onLongClickAction: (() -> Unit)? = null

    override fun bind(holder: ChatRoomHolder2) {
        holder.avatar.loadAvatar(avatarUrl.orEmpty())
        holder.name.text = chatRoomName
        holder.lastMessage.text = lastMessage
        holder.time.text = SimpleDateFormat("HH:mm", Locale.US).format(Date(lastUpdateTime))
        holder.unreadCounter.text = unreadCount.toString()
        holder.unreadCounter.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        holder.containerView.setOnClickListener { onClickAction?.invoke() }
        holder.containerView.setOnLongClickListener {
            onLongClickAction?.invoke()
            true
        }
    }

    override fun unbind(holder: ChatRoomHolder2) {
        holder.containerView.setOnClickListener(null)
        holder.containerView.setOnLongClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.adapter_chat_room

    class ChatRoomHolder2 : BaseEpoxyHolder() {
        val avatar: ImageView by viewById(R.id.chatRoomAvatar)
        val name: TextView by viewById(R.id.chatRoomName)
        val lastMessage: TextView by viewById(R.id.chatRoomLastMessage)
        val time: TextView by viewById(R.id.chatRoomLastUpdateTime)
        val unreadCounter: TextView by viewById(R.id.chatRoomUnreadCounter)
    }
}
