/*
 * Builds the blockchain component in two steps. Dependencies fetched from GlobalComponentRegistry
 * go into a ChainDependenciesImpl builder. The injector it produces then goes into a
 * ChainComponentImpl builder, whose result serves BlockchainDependencies to callers.
 */
package com.velvabex.blockchain.di

import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.profile.di.ProfileDependencies

interface BlockchainComponent : BlockchainDependencies {

    /**
     * Adds nothing to ComponentDependencies, so the injector supplies only the context,
     * preferences and Retrofit.
     */
    interface BlockchainInjector : ComponentDependencies

    companion object {

        /**
         * The injector is built first because the component builder takes it as input; nothing is
         * cached here, so every call runs both builders again.
         */
        fun createComponent(): BlockchainComponent = ChainComponentImpl.builder()
                .setChainModule(buildComponent())
                .build()


        private fun buildComponent(): BlockchainComponent.BlockchainInjector = ChainDependenciesImpl.builder()
                .setAppModule(GlobalComponentRegistry.getComponent(ContextDependency::class.java))
                .setAuthModule(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                .setNetworkModule(GlobalComponentRegistry.getComponent(ClientProvider::class.java))
                .setStorageModule(GlobalComponentRegistry.getComponent(PreferenceDependencies::class.java))
                .setProfileModule(GlobalComponentRegistry.getComponent(ProfileDependencies::class.java))
                .setAnalyticsTracker(GlobalComponentRegistry.getComponent(AnalyticsProvider::class.java))
                .build()
    }

}
