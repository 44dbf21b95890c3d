/*
 * Collects subscribers in a set; no removal or delivery is shown.
 */
package com.velvabex.videoplayer.event

class EventBus {

    /**
     * A set, so subscribing an equal subscriber twice keeps one entry.
     */
    private val subscribers: MutableSet<EventSubscriber> = mutableSetOf()

    fun subscribe(subscriber: EventSubscriber) {
        subscribers += subscriber
    }

}
