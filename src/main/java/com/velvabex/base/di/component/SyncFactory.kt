package com.velvabex.base.di.component

import com.velvabex.base.component.GlobalComponentRegistry.getComponent
import com.velvabex.base.di.component.dependency.PreferenceDependencies

/**
 * The component that CoreServiceFactory serves PreferenceDependencies with: PreferencesComponent,
 * fed by StorageContextComponent with the registered Context and Gson.
 */
interface SyncFactory : PreferenceDependencies {
    companion object {
        fun create(): SyncFactory = PreferencesComponent.newBuilder()
                .setModule(StorageContextComponent.newBuilder()
                        .setAppModule(getComponent())
                        .setStorageModule(getComponent())
                        .build())
                .build()
    }
}
