/*
 * Binds a show tile in an Epoxy list: it loads the show image, shows an episode count label only
 * when the count is positive and makes the whole tile clickable through onShowClick. Unbind clears
 * the tile's listener so a recycled view cannot call an earlier model's callback.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadImageWithPreload
import com.velvabex.base.view.onClick
import com.velvabex.profile.presentation.R
import kotlinx.android.synthetic.main.viewmodel_profile_show.view.*

@EpoxyModelClass(layout = R.layout.viewmodel_profile_show)
internal abstract class ProfileShowModel : EpoxyModelWithHolder<ProfileShowModel.ProfileShowHolder>() {

    var imageUrl: String = ""

    @EpoxyAttribute
    var episodeCount: Int = 0

    @EpoxyAttribute
    var onShowClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.viewmodel_profile_show

    override fun bind(holder: ProfileShowHolder) {
        holder.containerView.apply {
            profileShowImageView.loadImageWithPreload(imageUrl, -8)
            bindEpisodeCount(profileShowEpisodeCountView)
            onClick { onShowClick?.invoke() }
        }
    }

    override fun unbind(holder: ProfileShowHolder) {
        holder.containerView.setOnClickListener(null)
    }

    private fun bindEpisodeCount(episodeCountView: TextView)  {
        // The count picks the plural form and also fills the number, so 3 episodes selects the
        // form for 3 and prints 3; a count of zero or less hides the label but still sets its
        // text.
        episodeCountView.isVisible = episodeCount > 0
        episodeCountView.text = episodeCountView.resources.getQuantityString(
            R.plurals.show_statistics_episodes_plurals,
            episodeCount,
            episodeCount
        )
    }

    class ProfileShowHolder : BaseEpoxyHolder()
}
