package com.velvabex.base.di.component

import com.velvabex.base.di.component.dependency.ServiceDependencies

/**
 * The component that CoreServiceFactory serves ServiceDependencies with: SettingsComponent.
 */
interface PushFactory : ServiceDependencies {
    companion object {
        fun create(): PushFactory = SettingsComponent.newBuilder().build()
    }
}
