/*
 * Builds the component that injects PurchaseDetailScreen without needing any context: create hands
 * the result of buildDependencies to PurchaseDetailComponent's builder. Both of its inputs,
 * QrScannerProvider and CoreDependencies, are application-wide entries in GlobalComponentRegistry
 * that are created on first use and reused afterwards.
 */
package com.velvabex.qrscanner.presentation.di

import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.qrscaner.di2.QrScannerProvider
import com.velvabex.qrscanner.presentation.dependencies.ScannerPaymentDependencies
import com.velvabex.qrscanner.presentation.view.screen.PurchaseDetailScreen

interface PurchaseDetailsComponent : Component {
    fun inject(screen: PurchaseDetailScreen)

    companion object {
        fun create(): PurchaseDetailsComponent {
            return PurchaseDetailComponent.builder()
                .setDependencies(buildDependencies())
                .build()
        }

        // It reads nothing from ActivityComponentRegistry, so unlike the camera and gallery builds
        // it needs no per-context factory.
        private fun buildDependencies(): PurchaseDetailsDependencies {
            val builder = PurchaseDetailDependencyComponent.builder()

            // Application-wide components are created on first access and shared afterwards
            if (!GlobalComponentRegistry.components.containsKey(QrScannerProvider::class.java)) {
                // Example: the first purchase details build stores a new QrScannerProvider; the
                // next build finds the key and passes that same object to setAppDependency.
                GlobalComponentRegistry.components[QrScannerProvider::class.java] =
                    GlobalComponentRegistry.factory.create(QrScannerProvider::class.java)
            }
            builder.setAppDependency(GlobalComponentRegistry.components[QrScannerProvider::class.java] as QrScannerProvider?)

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setBaseModule(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            return builder.build()
        }
    }

    interface PurchaseDetailsDependencies: ScannerPaymentDependencies
}
