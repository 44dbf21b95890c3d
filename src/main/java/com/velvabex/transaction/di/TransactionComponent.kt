/*
 * Assembles the transaction dependency graph in two stages. buildComponent fills a builder with
 * shared objects taken from GlobalComponentRegistry, creating any missing one through the registry
 * factory and storing it so later builds reuse it. It then builds that intermediate component and
 * hands it to the TransactionComponent builder. The resulting component exposes
 * transactionRepository through RepositoryProvider, with TransactionServiceModule adding the
 * TransactionApi2 service on top of what CurrencyActivityDependencies supplies. Every call builds
 * new component objects; only the registry entries are shared between calls.
 */
package com.velvabex.transaction.di

import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.blockchain.di.BlockchainDependencies
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.qrscaner.di2.QrScannerProvider
import dagger.Component

/**
 * TransactionServiceModule supplies the Retrofit TransactionApi2 service, built from the Retrofit exposed by
 * CurrencyActivityDependencies.
 */
@Component(
        modules = [
            TransactionServiceModule::class
        ],
        dependencies = [
            TransactionComponent.CurrencyActivityDependencies::class
        ]
)
/**
 * Graph root whose single declared dependency is CurrencyActivityDependencies, so outside objects
 * reach it through that interface's getters, as listed in TransactionDependencies.
 */
interface TransactionComponent : RepositoryProvider {

    /**
     * Nested component listing the ten base and feature interfaces that buildComponent looks up or
     * creates in the registry and passes to the builder.
     */
    @Component(
            dependencies = [
                ContextDependency::class,
                CoreDependencies::class,
                PreferenceDependencies::class,
                NetworkDependencies::class,
                ClientProvider::class,
                QrScannerProvider::class,
                FeedDependencies::class,
                AnalyticsProvider::class,
                ProfileDependencies::class,
                BlockchainDependencies::class
            ]
    )
    /**
     * Declares nothing of its own; what it provides to TransactionComponent is exactly the
     * inherited TransactionDependencies getters.
     */
    interface CurrencyActivityDependencies : TransactionDependencies

    companion object {
        /**
         * Each of the ten blocks runs in two steps, and their order matters: the registry entry
         * must exist before the setter reads it, because casting a missing (null) entry to a
         * non-null type throws.
         */
        fun buildComponent(): TransactionComponent {
            // All ten setters go onto this one builder, and its build() result becomes the single
            // dependency of TransactionComponent.
            val componentBuilder = DaggerWalletComponent.builder()
            // Each dependency is created once and then reused from the global registry
            if (!GlobalComponentRegistry.dependencies.containsKey(ContextDependency::class.java)) {
                GlobalComponentRegistry.dependencies[ContextDependency::class.java] =
                        GlobalComponentRegistry.factory.create(ContextDependency::class.java)
            }
            // The `as` cast throws ClassCastException if the registry holds an object of another
            // type under this key; the same holds for each of the later casts.
            componentBuilder.setBaseModule(
                    GlobalComponentRegistry.dependencies[ContextDependency::class.java] as ContextDependency)
            if (!GlobalComponentRegistry.dependencies.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.dependencies[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            componentBuilder.setBaseStorageModule(
                    GlobalComponentRegistry.dependencies[CoreDependencies::class.java] as CoreDependencies)
            if (!GlobalComponentRegistry.dependencies.containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.dependencies[PreferenceDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(PreferenceDependencies::class.java)
            }
            componentBuilder.setBaseNetworkModule(
                    GlobalComponentRegistry.dependencies[PreferenceDependencies::class.java] as PreferenceDependencies)
            if (!GlobalComponentRegistry.dependencies.containsKey(NetworkDependencies::class.java)) {
                GlobalComponentRegistry.dependencies[NetworkDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(NetworkDependencies::class.java)
            }
            componentBuilder.setBaseAnalyticsModule(
                    GlobalComponentRegistry.dependencies[NetworkDependencies::class.java] as NetworkDependencies)
            if (!GlobalComponentRegistry.dependencies.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.dependencies[ClientProvider::class.java] =
                        GlobalComponentRegistry.factory.create(ClientProvider::class.java)
            }
            componentBuilder.setCoreNetworkModule(
                    GlobalComponentRegistry.dependencies[ClientProvider::class.java] as ClientProvider)
            if (!GlobalComponentRegistry.dependencies.containsKey(QrScannerProvider::class.java)) {
                GlobalComponentRegistry.dependencies[QrScannerProvider::class.java] =
                        GlobalComponentRegistry.factory.create(QrScannerProvider::class.java)
            }
            componentBuilder.setQrScannerModule(
                    GlobalComponentRegistry.dependencies[QrScannerProvider::class.java] as QrScannerProvider)
            if (!GlobalComponentRegistry.dependencies.containsKey(FeedDependencies::class.java)) {
                GlobalComponentRegistry.dependencies[FeedDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(FeedDependencies::class.java)
            }
            componentBuilder.setFeedModule(
                    GlobalComponentRegistry.dependencies[FeedDependencies::class.java] as FeedDependencies)
            if (!GlobalComponentRegistry.dependencies.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.dependencies[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            componentBuilder.setAnalyticsModule(
                    GlobalComponentRegistry.dependencies[AnalyticsProvider::class.java] as AnalyticsProvider)
            if (!GlobalComponentRegistry.dependencies.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.dependencies[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            componentBuilder.setProfileModule(
                    GlobalComponentRegistry.dependencies[ProfileDependencies::class.java] as ProfileDependencies)
            if (!GlobalComponentRegistry.dependencies.containsKey(BlockchainDependencies::class.java)) {
                GlobalComponentRegistry.dependencies[BlockchainDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(BlockchainDependencies::class.java)
            }
            componentBuilder.setBlockchainModule(
                    GlobalComponentRegistry.dependencies[BlockchainDependencies::class.java] as BlockchainDependencies)
            // Dagger's generated build() throws IllegalStateException if any required dependency
            // was not set, so every setter above must have run first.
            val componentDependencies = componentBuilder.build()
            // Only the intermediate component is passed in; TransactionServiceModule has just a
            // static provider, so no module instance needs to be set.
            return DaggerTransactionComponent.builder()
                    .setComponentModule(componentDependencies)
                    .build()
        }
    }
}
