/*
 * Exposes an event bus and builds an instance from a builder, setting no module and taking no
 * context.
 */
package com.velvabex.videoplayer.component

import com.velvabex.videoplayer.dependencies.EventBusProvider

interface PlayerStateObserverComponent : EventBusProvider {

    companion object PlayerStateObserverFactory {

        fun create(): PlayerStateObserverComponent {
            return VideoPresenterProviderImpl.builder().build()
        }
    }

}
