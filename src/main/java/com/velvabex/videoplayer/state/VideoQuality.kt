/*
 * Sealed set of four quality levels; PlayerConfig uses Auto as its default.
 */
package com.velvabex.videoplayer.state

sealed class VideoQuality {
    object Auto : VideoQuality()
    object High : VideoQuality()
    object Medium : VideoQuality()
    object Low : VideoQuality()
}
