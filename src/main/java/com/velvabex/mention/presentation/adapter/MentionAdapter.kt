/*
 * Shows a list of mention suggestions in a RecyclerView. Every row uses one layout, picked from
 * the style code when the adapter is built. setItems and clearItems replace the whole list and
 * rebind every row, and a tapped row passes its mention's nickname to onItemClick.
 */
package com.velvabex.mention.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.view.inflate
import com.velvabex.mention.presentation.R
import com.velvabex.mention.presentation.controller.MentionStyle
import com.velvabex.mention.presentation.model.Mention

class MentionAdapter(style: Int) : RecyclerView.Adapter<MentionViewHolder>() {

    private val layoutRes = resolveLayout(style)

    private var items: List<Mention> = emptyList()

    /**
     * Read when a row is tapped, not when it is bound, so it can be set or replaced after rows are
     * shown.
     */
    var onItemClick: ((String) -> Unit)? = null

    fun setItems(data: List<Mention>) {
        this.items = data
        notifyDataSetChanged()
    }

    fun clearItems() {
        setItems(emptyList())
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder =
        MentionViewHolder(parent.inflate(layoutRes, false))

    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when the position is outside the
        // current list.
        val mention = items.getOrNull(position)
        mention
            ?.let { holder.bind(mention) { onItemClick?.invoke(mention.nickname) } }
    }

    /**
     * Unknown style codes fall back to the same layout TEMPLE_COMMENTS uses.
     */
    private fun resolveLayout(style: Int) = when (style) {
        MentionStyle.TEMPLE_COMMENTS.style -> R.layout.holder_mention_temple_comment_item_list
        MentionStyle.POST_COMMENTS.style -> R.layout.holder_mention_post_comment_item_list
        MentionStyle.TEXT_EPISODE.style -> R.layout.holder_mention_text_episode_item_list
        else -> R.layout.holder_mention_temple_comment_item_list
    }

}
