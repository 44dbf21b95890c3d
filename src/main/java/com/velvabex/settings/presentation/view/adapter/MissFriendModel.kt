/*
 * Epoxy model for a row with a single invite-friends button that calls onInviteClickListener. bind
 * attaches the click handler, and unbind clears it so a recycled view no longer calls into this
 * model's listener.
 */
package com.velvabex.settings.presentation.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.settings.presentation.R

abstract class MissFriendModel : EpoxyModelWithHolder<MissFriendModel.MissFriendViewHolder>() {

    var onInviteClickListener: (() -> Unit)? = null

    override fun bind(holder: MissFriendViewHolder) = with(holder) {
        btnInviteFriends.onClick { onInviteClickListener?.invoke() }
    }

    override fun unbind(holder: MissFriendViewHolder) {
        holder.btnInviteFriends.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.adapter_miss_friend
    }

    class MissFriendViewHolder : BaseEpoxyHolder() {

        val btnInviteFriends: AppCompatTextView by viewById(R.id.action_invite_friends)

    }
}
