package com.velvabex.base.di.component3

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.activity.ActivityDependencies
import com.velvabex.base.presentation.locale.ChangeLocaleBroadcast
import com.velvabex.base.presentation.referrer.FirstLaunchBroadcast

/**
 * Injects the receivers that the system creates.
 */
interface BroadcastReceiverComponent {

    fun injectFirstLaunch(firstLaunchBroadcast: FirstLaunchBroadcast)

    fun injectChangeLocale(changeLocaleBroadcast: ChangeLocaleBroadcast)

    companion object FACTORY {
        fun create(): BroadcastReceiverComponent = BroadcastInjectorImpl.builder()
            .setComponent(GlobalComponentRegistry.get<ActivityDependencies>())
            .build()
    }
}
