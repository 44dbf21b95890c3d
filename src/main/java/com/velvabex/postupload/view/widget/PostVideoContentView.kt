/*
 * Shows a picked video in a player view with one toggle button, and can hold an optional footer
 * view inside a description container. loadVideo builds a player from the shared factory, starts
 * it paused and attaches it to the player view. It then reads the file's metadata to decide
 * whether tall videos should be zoomed. play and pause flip playWhenReady and swap the button
 * icon, and they do nothing until a player exists. release stops, frees and clears the player, so
 * loadVideo must run again before playback can work.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.velvabex.R
import com.velvabex.videoplayer.event.PlayerFactory
class PostVideoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PostCropperContract {

    override val rootLayout by lazy { findViewById<ConstraintLayout>(R.id.rootLayout) }

    /**
     * Assigning a non-null footer adds it as a child of the description container when the layout
     * has one; assigning null only clears the field.
     */
    override var previewFooterView: PreviewFooter? = null
        set(value) {
            field = value

            value?.let { postDescriptionContainer?.addView(it) }
        }

    override val postDescriptionContainerId: Int = R.id.postDescriptionContainer

    private var player: SimpleExoPlayer? = null

    private val playerView by lazy { findViewById<PlayerView>(R.id.playerView) }

    private val controlButton by lazy { findViewById<ImageView>(R.id.controlButton) }

    /**
     * Looked up as nullable, so a layout without this id leaves footers unattached instead of
     * crashing.
     */
    private val postDescriptionContainer by lazy { findViewById<FrameLayout?>(R.id.postDescriptionContainer) }

    private val playIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_play_button_white)!!
    }

    private val stopIcon by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_stop_button_white)!!
    }

    private val playerFactory = PlayerFactory.getInstance()

    /**
     * Attaching to this view puts the layout's children under it, which the lazy findViewById
     * lookups above depend on.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_post_video_content_view, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The toggle treats a null player as paused and calls play, which then does nothing
        // because play needs a player.
        controlButton.setOnClickListener { v ->
            if (player?.playWhenReady == true) {
                pause()
            } else {
                play()
            }
        }
    }

    override fun onDetachedFromWindow() {
        controlButton.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    fun pause() {
        player?.let {
            it.playWhenReady = false
            controlButton.setImageDrawable(stopIcon)
        }
    }

    fun play() {
        player?.let {
            it.playWhenReady = true
            controlButton.setImageDrawable(playIcon)
        }
    }

    fun release() {
        // Stop, then release, then null, so later play or pause calls see no player and skip.
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Loads the selected video
     *
     * @param videoPath Path to selected video
     * */
    fun loadVideo(videoPath: String) {
        val videoUri = Uri.parse(videoPath)
        player = playerFactory.createPlayer(videoUri)
        // Playback starts muted off and paused; the button icon is not changed here.
        player?.apply {
            volume = 1f
            playWhenReady = false
            playerView.player = player
        }
        applyVideoAspect(videoPath)
    }

    /**
     * Does nothing unless height, width and rotation metadata are all present. For 90 and 270
     * degree rotations the sizes are swapped to match the displayed frame. Any other rotation
     * value gives 0 by 0, which never passes the tallness test.
     */
    private fun applyVideoAspect(videoPath: String) {
        val retriever = MediaMetadataRetriever()
        try {
        retriever.setDataSource(videoPath)

        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.let { videoHeight ->
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.let { videoWidth ->
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.let { rotation ->
                    val rotationValue = Integer.parseInt(rotation)

                    val (height, width) = when (rotationValue) {
                        90, 270 -> {
                            Pair(Integer.parseInt(videoWidth), Integer.parseInt(videoHeight))
                        }
                        180, 0 -> {
                            Pair(Integer.parseInt(videoHeight), Integer.parseInt(videoWidth))
                        }
                        else -> {
                            Pair(0, 0)
                        }
                    }

                    // Example: stored 1920 wide by 1080 high with rotation 90 becomes 1920 high by
                    // 1080 wide, and 1920 > 1728, so the view zooms and crops to fill. A 1600-high
                    // frame stays in the current mode.
                    if (height > width * 1.6f) {
                        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    }
                }
            }
        }
        } finally {
            // Runs even when setDataSource or parsing throws; the exception still propagates to
            // loadVideo.
            retriever.release()
        }
    }
}
