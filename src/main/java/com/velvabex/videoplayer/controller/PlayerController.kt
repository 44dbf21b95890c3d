package com.velvabex.videoplayer.controller

import com.google.android.exoplayer2.ui.PlayerView
import com.velvabex.videoplayer.config.PlayerConfig
import com.velvabex.videoplayer.state.Option
import com.velvabex.videoplayer.state.VolumeState
import com.velvabex.videoplayer.state.Visibility

interface PlayerController {

    /**
     * The source is described by VolumeState, the same type that bindSource takes.
     */
    fun setSourceCallback(action: ((VolumeState) -> Unit)?)

    fun setPlayerView(playerView: PlayerView)

    fun setProgressCallback(action: ((Float) -> Unit)?)

    fun releasePlayerView(view: PlayerView)

    fun bindSource(source: VolumeState, view: PlayerView)

    /**
     * Binding takes a PlayerConfig along with the view, unlike setPlayerView.
     */
    fun bindPlayerView(config: PlayerConfig, view: PlayerView)

    fun clearPlayerView(view: PlayerView)

    fun setPlayerEventCallback(action: ((Option) -> Unit)?)

    fun setStateCallback(action: ((Visibility) -> Unit)?)

}
