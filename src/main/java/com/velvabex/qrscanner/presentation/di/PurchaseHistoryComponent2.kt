/*
 * Builds the component that injects PublicApiPurchaseHistoryFragment by giving
 * PurchaseHistoryComponent's builder a PurchaseHistoryDependencyComponent result; it reads no
 * registry and takes no context.
 */
package com.velvabex.qrscanner.presentation.di

import com.velvabex.base.di2.Component
import com.velvabex.qrscanner.presentation.dependencies.ScannerEmptyDependencies
import com.velvabex.qrscanner.presentation.view.screen.PublicApiPurchaseHistoryFragment

interface PurchaseHistoryComponent2 : Component {
    fun inject(fragment: PublicApiPurchaseHistoryFragment)

    companion object {
        fun create(): PurchaseHistoryComponent2 {
            return PurchaseHistoryComponent.builder()
                .setDependencies(buildDependencies())
                .build()
        }

        // Nothing is set on the builder before build, so every call starts from an empty builder
        // and returns a new PurchaseHistoryDependencies.
        private fun buildDependencies(): PurchaseHistoryDependencies {
            return PurchaseHistoryDependencyComponent.builder()
                .build()
        }
    }

    interface PurchaseHistoryDependencies: ScannerEmptyDependencies
}
