/*
 * Assembles the scanner's dependency graph. create() takes the shared network dependencies and
 * client provider from the global registry, wraps them in scan dependencies, and builds the
 * component that hands out the repository.
 */
package com.velvabex.qrscaner.di2

import com.velvabex.base.di.component.dependency.NetworkDependencies as BaseNetworkDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface QrScannerComponent : QrScannerProvider {

    /**
     * Network dependencies of the component.
     */
    interface Dependencies : NetworkDependencies

    companion object {
        // Takes the shared dependencies from the global registry and builds the component
        fun create(): QrScannerComponent {
            val networkSchedulersModule: BaseNetworkDependencies =
                GlobalComponentRegistry.getInstance<BaseNetworkDependencies, BaseNetworkDependencies>(
                    BaseNetworkDependencies::class.java
                )
            // Held as nullable and passed to the builder unchanged; what happens when it is
            // missing is up to that builder.
            val networkModule: ClientProvider? =
                GlobalComponentRegistry.getInstance<ClientProvider, ClientProvider>(
                    ClientProvider::class.java
                )
            // Nothing is cached here: each call to create() reads the registry again and runs both
            // builders anew.
            return ScanComponent.builder()
                .setScanDependencies(
                    ScanDependencies.builder()
                        .setAppModule(networkSchedulersModule)
                        .setNetworkModule(networkModule)
                        .build()
                )
                .build()
        }
    }
}
