package com.velvabex.chat.presentation.view.adapter.rows

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.chat.presentation.R

/**
 * One row of the user search: avatar, the display name (the name when it is empty) and the
 * nickname, in the chat row's holder. UserSearchEpoxyModel is its generated form.
 */
abstract class UserRowModel : EpoxyModelWithHolder<ChatRoomModel.ChatRoomHolder2>() {

    var userName: String? = null
    var displayName: String? = null
    var nickName: String? = null
    var avatarUrl: String? = null
    var onClickAction: (() -> Unit)? = null

    override fun bind(holder: ChatRoomModel.ChatRoomHolder2) {
        holder.avatar.loadAvatar(avatarUrl.orEmpty())
        holder.name.text = if (displayName.isNullOrEmpty()) userName else displayName
        holder.lastMessage.text = nickName
        holder.containerView.setOnClickListener { onClickAction?.invoke() }
    }

    override fun unbind(holder: ChatRoomModel.ChatRoomHolder2) {
        holder.containerView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.adapter_user_row
}
