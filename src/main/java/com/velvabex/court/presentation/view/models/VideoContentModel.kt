/*
 * Binds a list row that plays a video post inline, with a still placeholder, a sound toggle, a
 * description and three pluralised counters. bind stores the holder in boundHolder, fills the
 * views and sets the aspect ratio from the video size. It then asks playerManager to play
 * playbackUrl and attaches a listener that shows the placeholder while buffering and hides it when
 * ready. The sound button and unbind both go through applySoundState, which keeps the sound text
 * and icon in step. playerManager is shared state and must be set before bind, unbind or
 * togglePlayback run.
 */
package com.velvabex.court.presentation.view.models

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.velvabex.base.data.network.glide.GlideHelper
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.court.R
import com.velvabex.court.presentation.view.VideoPlayerHolder
import com.velvabex.court.presentation.view.player.AbstractPlayerListener

abstract class VideoContentModel : EpoxyModelWithHolder<VideoContentModel.VideoContentHolder>() {

    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var nimsCount: Int = 0
    var commentsCount: Int = 0
    var viewsCount: Int = 0
    var videoUrl: String = ""
    var playbackUrl: String = ""
    var description: String = ""
    /**
     * lateinit: must be set before bind, unbind or togglePlayback, which all call it and would
     * throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var playerManager: VideoPlayerHolder
    var clickListener: View.OnClickListener? = null

    /**
     * Holder from the latest bind; the player listener and bindPlayer read it, so it has to be
     * assigned before bindPlayer is called.
     */
    private var boundHolder: VideoContentHolder? = null

    // Shows the placeholder while buffering and hides it once playback is ready
    private val playerListener = object : AbstractPlayerListener() {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Before any bind the holder is null and state changes are ignored; states other than
            // buffering and ready leave the placeholder as it is.
            boundHolder?.let { holder ->
                when (playbackState) {
                    Player.STATE_BUFFERING -> holder.placeholderView.show()
                    Player.STATE_READY -> holder.placeholderView.gone()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_court_video_content
    }

    override fun bind(holder: VideoContentHolder) {
        boundHolder = holder
        holder.cameraIconView.setImageDrawable(ContextCompat.getDrawable(holder.cameraIconView.context, R.drawable.ic_new_video_camera))
        holder.soundIcon.setImageDrawable(ContextCompat.getDrawable(holder.soundIcon.context, R.drawable.ic_sound_off))

        // Loads videoUrl as a bitmap into the placeholder, which stays visible until the player
        // listener reports the ready state.
        GlideHelper.getRequestManager(holder.placeholderView.context)
            .asBitmap()
            .load(videoUrl)
            .into(holder.placeholderView)

        holder.playerView.apply {
            requestFocus()
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }

        bindThumbnailAspect(holder)
        holder.soundContainer.setOnClickListener {
            // A volume of 0F after the toggle is passed to applySoundState as muted, showing the
            // sound-off text and icon; any other returned volume shows sound-on.
            val soundEnabled = playerManager.toggleVolume() == 0F
            applySoundState(soundEnabled, holder)
        }
        holder.rootContainer.setOnClickListener(clickListener)
        holder.descriptionView.text = description
        bindNimsCount(holder)
        bindCommentsCount(holder)
        bindViewsCount(holder)
        bindPlayer()
    }

    private fun bindCommentsCount(holder: VideoContentHolder) = with(holder) {
        commentsAmountView.text = commentsAmountView.resources.getQuantityString(
            R.plurals.total_comments_count,
            commentsCount,
            commentsCount
        )
    }

    private fun bindNimsCount(holder: VideoContentHolder) = with(holder) {
        nimsAmountView.text = nimsAmountView.resources.getQuantityString(
            R.plurals.total_nims_count,
            nimsCount,
            nimsCount
        )
    }

    private fun bindViewsCount(holder: VideoContentHolder) = with(holder) {
        viewsAmountView.text = viewsAmountView.resources.getQuantityString(
            R.plurals.total_views_count,
            viewsCount,
            viewsCount
        )
    }

    private fun bindThumbnailAspect(holder: VideoContentHolder) {
        // Cloning the root's current constraints and applying them back changes only the two
        // dimension ratios and keeps the other constraints as laid out.
        ConstraintSet().apply {
            clone(holder.rootContainer)
            // Height greater than width gives "3:4", otherwise "4:3". Equal sizes, including the
            // default 0x0, get "4:3".
            val ratio = if (videoWidth < videoHeight) "3:4" else "4:3"
            // Placeholder and player get the same ratio so they cover the same area; for example,
            // 720x1280 gives 3:4 and 1920x1080 gives 4:3.
            setDimensionRatio(R.id.view_court_video_content_placeholder, ratio)
            setDimensionRatio(R.id.view_court_video_content_player, ratio)
            applyTo(holder.rootContainer)
        }
    }

    private fun applySoundState(playerMuted: Boolean, holder: VideoContentHolder) {
        val context = holder.soundContainer.context
        when {
            playerMuted -> {
                holder.soundText.text = context.getText(R.string.view_video_content_sound_off)
                holder.soundIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_off))
            }
            !playerMuted -> {
                holder.soundText.text = context.getText(R.string.view_video_content_sound_on)
                holder.soundIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_on))
            }
        }
    }

    override fun unbind(holder: VideoContentHolder) {
        // Resets the sound UI to muted and removes both click listeners, so a recycled holder
        // keeps none of this model's state or callbacks, then releases the player through
        // playerManager.
        applySoundState(true, holder)
        holder.rootContainer.setOnClickListener(null)
        holder.soundContainer.setOnClickListener(null)
        playerManager.release()
    }

    private fun bindPlayer() {
        boundHolder?.let { holder ->
            val playerView = holder.playerView
            playerView.requestFocus()
            playerManager.let { playerManager ->
                playerView.player = playerManager.play(playbackUrl)
            }
            playerView.player?.addListener(playerListener)
        }
    }

    private fun releasePlayer() {
        playerManager.pause()
    }

    fun togglePlayback() {
        // Only an isPlaying value of exactly true pauses; any other value resumes playback.
        if (playerManager.isPlaying == true) {
            releasePlayer()
        } else {
            playerManager.resume()
        }
    }

    class VideoContentHolder : BaseEpoxyHolder() {
        val rootContainer by viewById<ConstraintLayout>(R.id.view_court_video_content_root_layout)
        val playerView by viewById<PlayerView>(R.id.view_court_video_content_player)
        val placeholderView by viewById<ImageView>(R.id.view_court_video_content_placeholder)
        val soundContainer by viewById<LinearLayout>(R.id.view_court_video_content_video_sound_container)
        val soundIcon by viewById<ImageView>(R.id.view_court_video_content_video_sound_icon)
        val soundText by viewById<AppCompatTextView>(R.id.view_court_video_content_video_sound_text)
        val cameraIconView by viewById<ImageView>(R.id.view_court_video_content_video_icon)
        val nimsAmountView by viewById<AppCompatTextView>(R.id.view_video_statistics_nims_amount)
        val commentsAmountView by viewById<AppCompatTextView>(R.id.view_video_statistics_comments_amount)
        val viewsAmountView by viewById<AppCompatTextView>(R.id.view_video_statistics_views_amount)
        val descriptionView: AppCompatTextView by viewById(R.id.view_court_video_description)
    }

    companion object
}
