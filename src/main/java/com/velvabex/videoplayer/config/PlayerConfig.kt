/*
 * Immutable player settings; by default there is no URL, no looping, no autostart, fill resizing,
 * muted sound and automatic quality.
 */
package com.velvabex.videoplayer.config

import com.velvabex.videoplayer.state.ResizeMode
import com.velvabex.videoplayer.state.VideoQuality
import com.velvabex.videoplayer.state.VolumeState

/**
 * Being a data class, a changed copy is made with copy(), and configs with the same fields compare
 * equal.
 */
data class PlayerConfig(
    val videoUrl: String? = null,
    val loop: Boolean = false,
    val startPlayback: Boolean = false,
    val resizeMode: ResizeMode = ResizeMode.Fill,
    val volumeState: VolumeState = VolumeState.Muted,
    val videoQuality: VideoQuality = VideoQuality.Auto
)
