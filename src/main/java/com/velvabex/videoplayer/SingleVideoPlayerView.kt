/*
 * Wraps a video player layout in a FrameLayout and hands every control call to an injected
 * PlayerController, passing along the inflated playerView. The controller holds the playback,
 * volume and callback state, and the view only relays calls to it. applyConfig binds the player
 * view, so it normally comes before play, pause or volume calls.
 */
package com.velvabex.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.videoplayer.component.VideoPlayerViewComponent
import com.velvabex.videoplayer.controller.PlayerController
import com.velvabex.videoplayer.config.PlayerConfig
import com.velvabex.videoplayer.state.Option
import com.velvabex.videoplayer.state.VolumeState
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_player.view.*

class SingleVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var videoPlayer: PlayerController

    init {
        // Inflation must happen before anything touches playerView, because the synthetic accessor
        // looks the view up inside this layout.
        inflate(context, R.layout.view_player, this)
        VideoPlayerViewComponent.VideoPlayerViewFactory
            .create(context)
            .inject(this)
    }

    fun applyConfig(config: PlayerConfig) {
        // The resize mode is applied to the view before the controller binds, so the binding
        // starts with the configured scaling.
        playerView.setResizeMode(config.resizeMode.value)
        videoPlayer.bindPlayerView(config, playerView)
    }

    fun setOnVideoProgressChangeListener(action: ((Float) -> Unit)?) {
        videoPlayer.setProgressCallback(action)
    }

    fun setPlayerErrorListener(listener: (Option) -> Unit){
        videoPlayer.setErrorCallback(listener)
    }

    fun setPlayerStateListener(action: ((com.velvabex.videoplayer.state.Visibility) -> Unit)?){
        videoPlayer.setStateCallback(action)
    }

    fun setSoundState(sound: VolumeState) {
        // Volume changes go through the controller together with the view, and listeners
        // registered with setSoundStateListener are notified through the controller.
        videoPlayer.setVolume(sound, playerView)
    }

    fun setSoundStateListener(listener: (VolumeState) -> Unit){
        videoPlayer.setVolumeCallback(listener)
    }

    fun releasePlayer(){
        videoPlayer.releasePlayerView(playerView)
    }

    // true plays and false pauses, both on the same bound playerView.
    fun setPlaying(shouldPlay: Boolean) {
        when {
            shouldPlay -> videoPlayer.play(playerView)
            else -> videoPlayer.pause(playerView)
        }
    }

}
