package com.velvabex.base.di.component

import com.velvabex.base.component.GlobalComponentRegistry.getComponent
import com.velvabex.base.di.component.dependency.SessionDependency

/**
 * The component that CoreServiceFactory serves SessionDependency with: AppDataComponent, fed by
 * BaseComponent with the registered application dependencies.
 */
interface MediaFactory : SessionDependency {
    companion object {
        fun create(): MediaFactory = AppDataComponent.builder()
                .setComponent(BaseComponent.newBuilder()
                        .setBaseModule(getComponent())
                        .setNetworkModule(getComponent())
                        .setAuthModule(getComponent())
                        .setStorageModule(getComponent())
                        .setDataModule(getComponent())
                        .setCoreNetworkModule(getComponent())
                        .setGoodsModule(getComponent())
                        .setTimelineModule(getComponent())
                        .setFeedModule(getComponent())
                        .setProfileModule(getComponent())
                        .setPushModule(getComponent())
                        .setContainerModule(getComponent())
                        .setPhonebookModule(getComponent())
                        .setPostUploadModule(getComponent())
                        .setWorkerModule(getComponent())
                        .setChatModule(getComponent())
                        .setAchievementsModule(getComponent())
                        .build())
                .build()
    }
}
