/*
 * Wraps an ExoPlayer in a FrameLayout whose inflated layout holds the PlayerView that shows it.
 * Callers run initialize() to create the player and start a progress timer, then play() with a
 * PlayerConfig to apply settings and prepare a progressive source, and finally release() to tear
 * everything down. One shared listener turns playback states and error types into callbacks, and a
 * Handler loop reports progress as an angle every 32 ms. All player work goes through the nullable
 * player field, so play() and setPlayWhenReady() do nothing before initialize().
 */
package com.velvabex.videoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.velvabex.base.util3.logException
import com.velvabex.videoplayer.datasource.UserAgentDataSourceFactory
import com.velvabex.videoplayer.listener.ProgressListener
import com.velvabex.videoplayer.listener.VideoEventListener
import com.velvabex.videoplayer.listener.VideoPlayerTag
import com.velvabex.videoplayer.listener.VideoStateListener
import com.velvabex.videoplayer.state.Option
import com.velvabex.videoplayer.state.ResizeMode
import com.velvabex.videoplayer.state.VolumeState

class VideoPlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the view, and
     * progress callbacks run there.
     */
    private val handler = Handler()
    /**
     * Null until the first state arrives, so that first state is always forwarded.
     */
    private var lastPlaybackState: Int? = null
    private var player: SimpleExoPlayer? = null
    var playerErrorListener: VideoEventListener? = null
    var playerStateListener: VideoStateListener? = null
    var soundChangeListener: VideoPlayerTag? = null
    var onVideoProgressChangeListener: ProgressListener? = null

    private val playerListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // This callback also fires when only playWhenReady changes, so comparing with the last
            // state forwards real state transitions only.
            if (lastPlaybackState == null || lastPlaybackState != playbackState) {
                lastPlaybackState = playbackState
                when (playbackState) {
                    Player.STATE_IDLE -> playerStateListener?.onVideoState(com.velvabex.videoplayer.state.Visibility.Hidden)
                    Player.STATE_ENDED -> playerStateListener?.onVideoState(com.velvabex.videoplayer.state.Visibility.Manual)
                    Player.STATE_BUFFERING -> playerStateListener?.onVideoState(com.velvabex.videoplayer.state.Visibility.Shown)
                    Player.STATE_READY -> playerStateListener?.onVideoState(com.velvabex.videoplayer.state.Visibility.Auto)
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Every error is logged, but error types other than the three below reach no listener.
            logException(error)
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> playerErrorListener?.onVideoEvent(Option.Alternate)
                ExoPlaybackException.TYPE_RENDERER -> playerErrorListener?.onVideoEvent(Option.Default)
                ExoPlaybackException.TYPE_UNEXPECTED -> playerErrorListener?.onVideoEvent(Option.Custom)
            }
        }
    }

    init {
        // initialize() and play() look up R.id.playerView in this inflated layout.
        inflate(context, R.layout.view_player, this)
    }

    /**
     * Leaves the field set; release() clears it so initialize() can build a new player.
     */
    private fun releasePlayer() {
        player?.stop()
        player?.removeListener(playerListener)
        player?.release()
    }

    /**
     * Reschedules itself with no stop condition, so it runs until release() removes the Handler's
     * callbacks and keeps reporting 0 while there is no player.
     */
    private fun postProgressUpdate() {
        handler.postDelayed({
            onVideoProgressChangeListener?.onProgressChanged(computeProgressAngle())
            postProgressUpdate()
        }, 32)
    }

    private fun computeProgressAngle(): Int {
        player?.apply {
            val timePassed = currentPosition
            // For example, position 15000 ms of a 60000 ms duration gives 15000 / 60000 * 360 =
            // 90.
            return (timePassed.toFloat() / duration * 360).toInt()
        }
        return 0
    }

    /*
    *
    * Public functions
    * */

    fun release() {
        releasePlayer()
        // Removing all callbacks here is the only thing that ends the postProgressUpdate loop.
        handler.removeCallbacksAndMessages(null)
        player = null
    }

    fun initialize() {
        postProgressUpdate()
        // A player is built only when none exists, so repeat calls reuse the current one.
        if (player == null) {
            val newPlayer = SimpleExoPlayer.Builder(context).build()
            newPlayer.addListener(playerListener)
            player = newPlayer
            val playerView = findViewById<PlayerView>(R.id.playerView)
            playerView.player = newPlayer
        }
    }

    fun play(config: PlayerConfig) {
        player?.apply {
            playWhenReady = config.isAutoPlay
            findViewById<PlayerView>(R.id.playerView).resizeMode = config.resizeMode.value
            volume = config.soundState.volume
            val url = Uri.parse(config.videoUrl)
            // A LoopingMediaSource repeats the wrapped source, so a looping video is not expected
            // to reach STATE_ENDED.
            prepare(if (config.isLooping) LoopingMediaSource(buildMediaSource(url)) else buildMediaSource(url))
        }
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        // With no player, null never equals the Boolean, and the safe-call assignment below does
        // nothing.
        if (player?.playWhenReady == playWhenReady) return
        player?.playWhenReady = playWhenReady
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // A new meter and factory are built on each call, and the meter becomes the transfer
        // listener of the data sources.
        val bandwidthMeter = DefaultBandwidthMeter()
        val dataSourceFactory = UserAgentDataSourceFactory(context, bandwidthMeter)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * With the defaults, the video loops, waits for the caller to start it, fills the view and
     * plays muted.
     */
    class PlayerConfig(
            val videoUrl: String = "",
            val isLooping: Boolean = true,
            val isAutoPlay: Boolean = false,
            val resizeMode: ResizeMode = ResizeMode.Fill,
            val soundState: VolumeState = VolumeState.Muted
    )

}
