/*
 * Callback interface that receives a Visibility value for video state.
 */
package com.velvabex.videoplayer.listener

import com.velvabex.videoplayer.state.Visibility

interface VideoStateListener {

    fun onVideoState(visibility: Visibility)

}
