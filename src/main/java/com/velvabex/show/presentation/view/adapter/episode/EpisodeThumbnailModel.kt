/*
 * Epoxy model for one episode thumbnail cell. The cell shows an image or a title, the author
 * avatar with a role badge, a progress bar and a fade overlay, all driven by the flags and strings
 * below. Epoxy calls the diffing bind with the last bound model so only the changed parts are
 * redrawn, calls the full bind on first display, and calls unbind before the view is recycled. The
 * highlighted flag overrides the others: it blurs the image, blanks the title, hides the avatar,
 * badge and fade, keeps the progress bar hidden and blocks container clicks.
 */
package com.velvabex.show.presentation.view.adapter.episode

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.image.loadBlurredImage
import com.velvabex.base.image.loadImage
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.view.onClick
import com.velvabex.base.view.invisible
import com.velvabex.base.view.show
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.show.R
import com.velvabex.show.presentation.view.adapter.ProgressCallbackHolder
import kotlinx.android.synthetic.main.viewmodel_episode_thumbnail.*
import kotlinx.android.synthetic.main.viewmodel_episode_thumbnail.view.*

abstract class EpisodeThumbnailModel : EpoxyModelWithHolder<EpisodeThumbnailModel.EpisodeThumbnailHolder>() {

    @JvmField
    var imageHidden: Boolean = false
    var highlighted: Boolean = false
    var loading: Boolean = false
    var fadeEnabled = false

    // Its onProgress is replaced, each time loading starts, with a lambda that writes into this
    // cell's progress bar.
    var progressCallbacks: ProgressCallbackHolder? = null
    var onFadeClick: (() -> Unit)? = null
    var onAvatarClick: (() -> Unit)? = null

    var imageUrl: String = ""
    var title: String = ""
    var avatarUrl: String = ""
    var roleType = -1

    // Drops the image request and click listeners so a recycled view keeps neither this model's
    // image nor its callbacks.
    override fun unbind(holder: EpisodeThumbnailHolder) {
        with(holder) {
            episodeThumbnailImageView.clear()
            episodeThumbnailAuthorAvatar.setOnClickListener(null)
            containerView.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.viewmodel_episode_thumbnail

    override fun bind(holder: EpisodeThumbnailHolder, previouslyBoundModel: EpoxyModel<*>) {
        // The cast relies on Epoxy passing a previous model of this same class when diffing.
        val prevItem = previouslyBoundModel as EpisodeThumbnailModel
        // Partial rebind: only these flags refresh progress and fade. Changes to imageUrl, title
        // or avatarUrl rebind the thumbnail and avatar.
        if (loading != prevItem.loading
                || highlighted != prevItem.highlighted
                || fadeEnabled != prevItem.fadeEnabled) {
            holder.episodeThumbnailProgressBar.updateProgress()
            holder.episodeThumbnailFade.updateFade()
        }
        if (highlighted != prevItem.highlighted
                || imageHidden != prevItem.imageHidden
                || roleType != prevItem.roleType
                || imageUrl != prevItem.imageUrl
                || title != prevItem.title
                || avatarUrl != prevItem.avatarUrl) {
            bindThumbnail(holder)
            bindAvatar(holder)
        }
        // Listeners are set again on every bind because the lambdas read this model's fields and
        // callbacks, not the previous model's.
        holder.containerView.onClick {
            // highlighted is read at click time, so a highlighted cell swallows taps on the
            // container.
            if (!highlighted) {
                onFadeClick?.invoke()
            }
        }
        holder.episodeThumbnailAuthorAvatar.onClick { onAvatarClick?.invoke() }
    }

    override fun bind(holder: EpisodeThumbnailHolder) {
        bindThumbnail(holder)
        bindAvatar(holder)
        holder.episodeThumbnailProgressBar.updateProgress()
        holder.episodeThumbnailFade.updateFade()
        holder.containerView.onClick {
            if (!highlighted) {
                onFadeClick?.invoke()
            }
        }
    }

    private fun bindThumbnail(holder: EpisodeThumbnailHolder) {
        holder.episodeThumbnailTextView.updateTitle()
        holder.episodeThumbnailImageView.updateImage()
    }

    private fun bindAvatar(holder: EpisodeThumbnailHolder) {
        holder.episodeThumbnailAuthorAvatar.run {
            visibility = if (!highlighted) View.VISIBLE else View.GONE
            loadAvatar(avatarUrl, -64)
            onClick {
                onAvatarClick?.invoke()
            }
        }

        // The role badge takes its background from roleType through RoleState, and it is hidden
        // together with the avatar when highlighted.
        holder.episodeThumbnailAuthorAvatarNimb.run {
            val roleState = RoleState.getState(roleType)
            visibility = if (!highlighted) View.VISIBLE else View.GONE
            setBackgroundResourceCompat(roleState.getNimbBgForShowResId())
        }

    }

    private fun ImageView.updateImage() {
        // Image and title are complementary: imageHidden hides the image here and shows the title
        // in updateTitle.
        visibility = if (imageHidden) View.GONE else View.VISIBLE
        if (highlighted) {
            // Highlighted cells load a blurred copy with radius 3 instead of the normal image.
            episodeThumbnailImageView.loadBlurredImage(imageUrl, radius = 3)
        } else {
            episodeThumbnailImageView.loadImage(imageUrl, -16, false)
        }
    }

    private fun View.updateFade() {
        // Only loading=false, highlighted=false and fadeEnabled=true together show the overlay.
        visibility = if (!loading && !highlighted && fadeEnabled) View.VISIBLE else View.GONE
    }

    private fun TextView.updateTitle() {
        visibility = if (imageHidden) View.VISIBLE else View.GONE
        // A highlighted cell keeps the title view's visibility but shows empty text.
        text = if (highlighted) "" else title
    }

    private fun ProgressBar.updateProgress() {
        when {
            !highlighted && loading -> {
                // max is the bar's layout width, so onProgress scales the index to it: a width of
                // 300 and an index of 0.5 give progress 150. With no layoutParams, max is 0 and
                // progress stays 0.
                max = layoutParams?.width ?: 0
                progress = 0
                show()
                progressCallbacks?.apply {
                    onProgress = { index ->
                        progress = (max * index).toInt()
                    }
                }
            }

            else -> invisible()
        }
    }

    class EpisodeThumbnailHolder : BaseEpoxyHolder()

}
