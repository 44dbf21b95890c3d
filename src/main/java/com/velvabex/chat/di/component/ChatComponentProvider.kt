package com.velvabex.chat.di.component

import com.velvabex.base.component.GlobalComponentRegistry.getComponent

/**
 * Builds the chat component from the registered application dependencies; CoreServiceFactory
 * serves ChatProvider with it.
 */
object ChatComponentProvider {
    fun create(): ChatProvider = DaggerChatComponent.builder()
            .setModule(DaggerNetworkComponent.builder()
                    .setContextModule(getComponent())
                    .setErrorModule(getComponent())
                    .setAnalyticsModule(getComponent())
                    .setStorageModule(getComponent())
                    .setNetworkModule(getComponent())
                    .setRetrofitModule(getComponent())
                    .build())
            .build()
}
