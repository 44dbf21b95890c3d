package com.velvabex.goods.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.image.loadAvatar
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.model.ShareProfileViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_share_post_user.*

class ShareUsersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Called with the user's id after a tap turns selection on; deselectListener is the
    // counterpart when the tap turns it off.
    var selectListener: ((userId: String) -> Unit)? = null
    var deselectListener: ((userId: String) -> Unit)? = null

    // Holds the adapter's own list, but the entries are the caller's objects, so selection flips
    // made in this adapter are visible to whoever supplied them.
    private val users = mutableListOf<ShareProfileViewModel>()

    // The contents are replaced wholesale and every row is redrawn. Later edits to the caller's
    // list do not appear until setItems is called again.
    fun setItems(items: List<ShareProfileViewModel>) {
        users.clear()
        users.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = getItem(position)
        if (holder is ShareUserViewHolder) {
            holder.bindUser(viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareUserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_share_post_user, parent, false))
    }

    // A position outside 0 until users.size throws, as with any list index.
    private fun getItem(position: Int): ShareProfileViewModel = users[position]

    inner class ShareUserViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        /**
         * The click listener is replaced on each bind and captures this user, so a recycled holder
         * always toggles the item it currently shows.
         */
        fun bindUser(user: ShareProfileViewModel) {
            shareUserAvatar.loadAvatar(user.avatarUrl)
            shareUserName.text = user.name
            shareUserAvatarSelected.visibility = if (user.isSelected) View.VISIBLE else View.GONE
            // Toggles the selection and notifies the listener matching the new state
            itemView.setOnClickListener {
                // The flag is changed on the model itself and the badge is updated directly,
                // without notifying the adapter, so the state survives scrolling and rebinding.
                user.isSelected = !user.isSelected
                shareUserAvatarSelected.visibility = if (user.isSelected) View.VISIBLE else View.GONE
                if (user.isSelected) {
                    selectListener?.invoke(user.userId)
                } else {
                    deselectListener?.invoke(user.userId)
                }
            }
        }
    }
}
