/*
 * Fills one suggestion row from a Mention: the avatar, the name, the nickname text, a role-based
 * background on the nimb view and a tap callback. Views are looked up lazily on the first bind,
 * then reused for every later bind of the same holder.
 */
package com.velvabex.mention.presentation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.view.onClick
import com.velvabex.mention.presentation.R
import com.velvabex.mention.presentation.model.Mention
import com.velvabex.profile.data.model.role.RoleState

class MentionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val avatarView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.mentionItemAvatarView) }
    private val nimbView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.mentionItemNimbView) }
    private val nameView: TextView by lazy { itemView.findViewById<TextView>(R.id.mentionItemNameView) }
    private val nicknameView: TextView by lazy { itemView.findViewById<TextView>(R.id.mentionItemNicknameView) }

    fun bind(mention: Mention, onItemClick: (() -> Unit)?) {
        avatarView.loadAvatar(mention.avatarUrl, -64)
        nicknameView.text = String.format("", '@', mention.nickname)
        nameView.text = mention.name
        // The background resource comes from the RoleState that RoleState.getState returns for the
        // mention's integer role.
        nimbView.setBackgroundResourceCompat(RoleState.getState(mention.role).nimbBgForCommentsResId)
        // Registered again on each bind, so a recycled row calls the callback of the mention it
        // currently shows.
        itemView.onClick { onItemClick?.invoke() }
    }

}
