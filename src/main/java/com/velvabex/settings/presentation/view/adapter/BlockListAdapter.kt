/*
 * Lists blocked profiles with avatar and name, each with an unblock button. setProfiles copies the
 * given profiles into the adapter's own list. The button listener is attached once per view
 * holder; it opens a BlockDialog, and on confirm it reports userId and displayName through
 * onUnblockListener and then removes that profile's row.
 */
package com.velvabex.settings.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.goods.presentation.dialog.BlockDialog
import com.velvabex.profile.domain.model.Profile
import com.velvabex.settings.presentation.R
import kotlinx.android.extensions.LayoutContainer

class BlockListAdapter : RecyclerView.Adapter<BlockListAdapter.BlockListViewHolder>() {

    /**
     * Owned by the adapter: setProfiles clears it and copies in the new elements instead of
     * keeping the caller's list.
     */
    private val profiles: MutableList<Profile> = ArrayList()
    var onUnblockListener: ((userId: String, name: String) -> Unit)? = null

    fun isEmpty(): Boolean = profiles.isEmpty()

    override fun getItemCount(): Int {
        return profiles.size
    }

    fun getItem(position: Int): Profile {
        return profiles[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockListViewHolder {
        // Inflating against parent without attaching gives the row the parent's layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_block_list, parent, false)
        return BlockListViewHolder(view)
    }

    fun setProfiles(dataset: List<Profile>) {
        profiles.clear()
        profiles.addAll(dataset)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BlockListViewHolder, position: Int) {
        val profile = getItem(position)
        // The safe calls mean a layout without these views simply leaves the row unfilled.
        holder.containerView.findViewById<ImageView?>(R.id.blockListAvatar)?.loadAvatar(profile.avatarUrl)
        holder.containerView.findViewById<TextView?>(R.id.blockListName)?.text = profile.name
    }

    inner class BlockListViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        init {
            // Set up once per holder rather than in onBindViewHolder, so the row is resolved from
            // adapterPosition when the button is tapped.
            val unblockButton = containerView.findViewById<AppCompatTextView>(R.id.blockListUnblockButton)
            unblockButton.onClick {
                val position = adapterPosition
                // NO_POSITION comes back while the row is being removed or the layout is pending,
                // and the tap is then ignored.
                if (position == RecyclerView.NO_POSITION) return@onClick
                // The profile is fixed when the dialog opens; confirming looks its row up again.
                val profile = getItem(position)

                BlockDialog.BlockDialogBuilder(containerView.context).apply {
                    setFormattedTitle(R.string.unblock_dialog_title, profile.name)
                    setDescriptionRes(R.string.unblock_dialog_description)
                    setOkTextRes(R.string.unblock)
                    setListener(object : BlockDialog.BlockListener {
                        override fun onConfirm() {
                            // The dialog title uses profile.name, while the listener gets
                            // displayName.
                            onUnblockListener?.invoke(profile.userId, profile.displayName)
                            // For example, if the row at position 0 is removed while the dialog is
                            // open, a profile opened at position 2 is found at 1. If the profile
                            // has gone, as after setProfiles, the listener has still fired but no
                            // row is removed.
                            val index = profiles.indexOfFirst { it.userId == profile.userId }
                            if (index < 0) return
                            profiles.removeAt(index)
                            notifyItemRemoved(index)
                        }

                        // Cancelling only closes the dialog and leaves the list unchanged.
                        override fun cancel() {
                        }
                    })
                }.show()
            }
        }
    }
}
