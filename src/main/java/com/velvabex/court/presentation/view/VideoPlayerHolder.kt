/*
 * Keeps one lazily built ExoPlayer that play reuses to loop a progressive video from a URL,
 * starting muted. release frees it, and the next play builds a new one.
 */
package com.velvabex.court.presentation.view

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoPlayerHolder(private val activity: Context) {

    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private var player: SimpleExoPlayer? = null

    /**
     * Besides building the player, it stores mediaDataSourceFactory, which play needs, so it must
     * run before any media source is created. The bandwidth meter is shared by the data source and
     * the player.
     */
    private fun createPlayer(): SimpleExoPlayer {
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        mediaDataSourceFactory = DefaultDataSourceFactory(activity,
            Util.getUserAgent(activity, "mediaPlayerSample"), bandwidthMeter)
        return SimpleExoPlayer.Builder(activity).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()
    }

    private fun getOrCreatePlayer() = player ?: createPlayer().also { player = it }

    fun play(contentUrl: String): SimpleExoPlayer {
        val player = getOrCreatePlayer()
        // Stops any current media so the same player can be prepared with the new URL.
        player.stop()
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        player.playbackState
        player.volume = 0f
        val videoSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(contentUrl)))
        player.prepare(videoSource)
        return player
    }

    fun release() {
        // The also block clears the field even when no player exists.
        player?.run {
            stop()
            release()
        }.also { player = null }
    }

    fun resume() {
        // resume and pause do nothing before the first play or after release.
        player?.run {
            playWhenReady = true
            playbackState
        }
    }

    fun pause() {
        player?.run {
            playWhenReady = false
        }
    }

    fun toggleVolume(): Float {
        player?.run {
            // Only exactly 1f becomes 0f; any other level, including the initial 0f, becomes 1f.
            volume = if (volume == 1f) 0f else 1f
        }
        // Returns 0f when there is no player.
        return player?.volume ?: 0f
    }

    /**
     * Null without a player; reflects playWhenReady, so it is also true while buffering.
     */
    val isPlaying get() = player?.playWhenReady
}
