/*
 * Two resize modes, each carrying a fixed integer code in value.
 */
package com.velvabex.videoplayer.state

sealed class ResizeMode(val value: Int) {
    object Fit : ResizeMode(1)
    object Fill : ResizeMode(4)
}
