/*
 * Declares one read-only property that hands out the shared EventBus.
 */
package com.velvabex.videoplayer.dependencies

import com.velvabex.videoplayer.event.EventBus

interface EventBusProvider {

    val eventBus: EventBus

}
