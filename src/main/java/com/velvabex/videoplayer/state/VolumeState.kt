/*
 * Two volume levels, each holding a fixed gain: 0.0 for muted and 1.0 for full.
 */
package com.velvabex.videoplayer.state

sealed class VolumeState(val volume: Float) {
    object Muted : VolumeState(0.0f)
    object Unmuted : VolumeState(1.0f)
}
