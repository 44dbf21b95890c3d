package com.velvabex.videoplayer.listener

import com.velvabex.videoplayer.state.Option

interface VideoEventListener {

    /**
     * Option is the same type that PlayerController's error callback delivers.
     */
    fun onVideoEvent(what: Option)

}
