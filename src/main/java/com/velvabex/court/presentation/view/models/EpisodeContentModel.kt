/*
 * Epoxy model for one episode row that loads imageUrl into the holder's image view and shows the
 * description text. Epoxy sets the annotated attributes, then calls bind with a holder whose views
 * are looked up by ID through BaseEpoxyHolder's viewById delegate.
 */
package com.velvabex.court.presentation.view.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadImage
import com.velvabex.court.R

internal abstract class EpisodeContentModel : EpoxyModelWithHolder<EpisodeContentModel.EpisodeContentHolder>() {

    @EpoxyAttribute
    var imageUrl: String = ""

    @EpoxyAttribute
    var subtitle: String = ""

    @EpoxyAttribute
    @JvmField
    var description: String = ""

    override fun getDefaultLayout(): Int {
        return R.layout.view_adapter_episode_content
    }

    override fun bind(holder: EpisodeContentHolder) {
        holder.episodeContent.loadImage(imageUrl, -2)
        holder.episodeDescription.text = description
        // GONE rather than INVISIBLE, so an empty description takes no space in the row; because
        // visibility is set both ways on every bind, a recycled holder never keeps the previous
        // row's state.
        holder.episodeDescription.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE

    }

    class EpisodeContentHolder : BaseEpoxyHolder() {
        val episodeContent by viewById<ImageView>(R.id.ivCourtShowEpisode)
        val episodeDescription by viewById<TextView>(R.id.tvEpisodeDescription)
    }
}
