package com.velvabex.videoplayer.event

/**
 * Subscriber that can be registered on [EventBus].
 */
interface EventSubscriber
