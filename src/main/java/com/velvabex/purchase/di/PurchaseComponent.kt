/*
 * Dagger component for the purchase feature, built in two stages. The nested dependencies
 * component gathers four providers taken from the global registry and so exposes the
 * AppDependencies getters. That built object is then passed to the outer component, which adds
 * PurchaseModule's bindings and exposes the repository and billing client of PurchaseComponentApi.
 */
package com.velvabex.purchase.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import dagger.Component

@Component(
    modules = [
        (PurchaseModule::class)
    ], dependencies = [
        (PurchaseComponent.PurchaseDependencies::class)
    ]
)
interface PurchaseComponent : PurchaseComponentApi {

    @Component(
        dependencies = [
            (NetworkDependencies::class),
            (ContextDependency::class),
            (CoreDependencies::class),
            (ClientProvider::class)
        ]
    )
    interface PurchaseDependencies : AppDependencies

    companion object Factory {

        // Builds the dependency component from the globally registered providers first
        fun createComponent(): PurchaseComponent {
            // Setter names do not match the types they take: setErrorModule receives the network
            // dependencies and setAnalyticsModule receives the core dependencies.
            val dependencies = CoreComponentImpl
                .builder()
                .setErrorModule(GlobalComponentRegistry.getDependency<NetworkDependencies>())
                .setBaseModule(GlobalComponentRegistry.getDependency<ContextDependency>())
                .setAnalyticsModule(GlobalComponentRegistry.getDependency<CoreDependencies>())
                .setNetworkModule(GlobalComponentRegistry.getDependency<ClientProvider>())
                .build()
            // The module resolves its inputs from this object, for example the Retrofit that
            // providePurchaseService needs.
            return PurchaseComponentImpl
                .builder()
                .setComponentModule(dependencies)
                .build()
        }
    }
}
