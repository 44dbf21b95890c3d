package com.velvabex.notification.di

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.core.network.component.ClientProvider

object NotificationComponents {

    /**
     * Builds the notification graph on the app's shared network, error and preference components.
     */
    fun notificationProvider(): NotificationRepositoryProvider =
        NotificationComponent.builder()
            .setComponent(
                BaseComponent.builder()
                    .setBaseModule(GlobalComponentRegistry.getComponent(PreferenceDependencies::class.java))
                    .setNetworkModule(GlobalComponentRegistry.getComponent(ClientProvider::class.java))
                    .setErrorsModule(GlobalComponentRegistry.getComponent(NetworkDependencies::class.java))
                    .build()
            )
            .build()
}
