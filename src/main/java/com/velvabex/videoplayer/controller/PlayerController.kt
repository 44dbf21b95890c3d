package com.velvabex.videoplayer.controller

import com.google.android.exoplayer2.ui.PlayerView
import com.velvabex.videoplayer.config.PlayerConfig
import com.velvabex.videoplayer.state.Option
import com.velvabex.videoplayer.state.VolumeState
import com.velvabex.videoplayer.state.Visibility

interface PlayerController {

    /**
     * The callback receives a VolumeState, the same type that setVolume takes.
     */
    fun setVolumeCallback(action: ((VolumeState) -> Unit)?)

    fun pause(playerView: PlayerView)

    fun setProgressCallback(action: ((Float) -> Unit)?)

    fun releasePlayerView(view: PlayerView)

    fun setVolume(volumeState: VolumeState, view: PlayerView)

    /**
     * Binding takes a PlayerConfig along with the view, unlike pause.
     */
    fun bindPlayerView(config: PlayerConfig, view: PlayerView)

    fun play(view: PlayerView)

    fun setErrorCallback(action: ((Option) -> Unit)?)

    fun setStateCallback(action: ((Visibility) -> Unit)?)

}
