/*
 * Feeds a RecyclerView with a mixed list of profile and ad items, kept in one private list that
 * setItems replaces as a whole. getItemViewType picks the view type, onCreateViewHolder uses it to
 * choose the layout and holder class, and onBindViewHolder casts the item to match that holder.
 * Profile holders run their background animation only while attached to the window. Clicks go to
 * the two nullable listeners that the owner assigns.
 */
package com.velvabex.cosmos.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.view.inflate
import com.velvabex.cosmos.presentation.R
import com.velvabex.cosmos.presentation.model.AdsBidderItem
import com.velvabex.cosmos.presentation.model.ShowItem
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView

class CosmosAdapter : RecyclerView.Adapter<CosmosAdapter.ItemViewHolder>() {

    enum class ItemType(val type: Int) {
        PROFILE(0),
        AD(1)
    }

    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val items = mutableListOf<ShowItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a AdsBidderItem maps to PROFILE, including a position outside the list.
        return if (items.getOrNull(position) is AdsBidderItem) {
            ItemType.AD.type
        } else {
            ItemType.PROFILE.type
        }
    }

    private fun appendItems(list: List<ShowItem>) {
        items.addAll(list)
        // The whole list is redrawn because no per-item change is computed, so even an identical
        // list passed to setItems rebinds every row.
        notifyDataSetChanged()
    }

    fun setItems(data: List<ShowItem>) {
        items.clear()
        appendItems(data)
    }

    /**
     * The listeners are read when a row is clicked, not when it is bound, so assigning or clearing
     * them later also affects rows already on screen.
     */
    var profileClickListener: ((showId: String, authorId: String) -> Unit)? = null
    var adClickListener: ((item: AdsBidderItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == ItemType.AD.type) {
            AdViewHolder(parent.inflate(R.layout.list_item_cosmos_ad))
        } else {
            ProfileViewHolder(parent.inflate(R.layout.list_item_cosmos_profile))
        }
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ProfileViewHolder) {
            holder.stopAnimation()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder is ProfileViewHolder) {
            // Every non-ad item must be a CosmosShowProfileView, because getItemViewType sends all
            // other items to this holder and the cast would throw otherwise.
            val profile = item as CosmosShowProfileView
            holder.bind(profile) {
                // The profile's showId and its id are passed as the listener's showId and
                // authorId.
                profileClickListener?.invoke(profile.showId, profile.id)
            }
        } else if (holder is AdViewHolder) {
            val ad = item as AdsBidderItem
            holder.bind(ad) {
                adClickListener?.invoke(ad)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ProfileViewHolder) {
            holder.startAnimation()
        }
    }
}
