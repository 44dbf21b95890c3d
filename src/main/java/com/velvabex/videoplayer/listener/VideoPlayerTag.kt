package com.velvabex.videoplayer.listener

/**
 * Marker interface without members.
 */
interface VideoPlayerTag
