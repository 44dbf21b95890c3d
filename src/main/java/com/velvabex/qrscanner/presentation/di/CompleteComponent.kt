/*
 * Builds the component that injects PurchaseCompleteScreen by giving ScanActivityComponent's
 * builder a ScanActivityComponentFactory result; it reads no registry and takes no context.
 */
package com.velvabex.qrscanner.presentation.di

import com.velvabex.base.di2.Component
import com.velvabex.qrscanner.presentation.dependencies.ScannerComponent
import com.velvabex.qrscanner.presentation.view.screen.PurchaseCompleteScreen

interface CompleteComponent: Component {
    fun inject(screen: PurchaseCompleteScreen)

    companion object {
        fun create(): CompleteComponent {
            return ScanActivityComponent.builder()
                .setDependencies(buildDependencies())
                .build()
        }

        // Nothing is set on the builder before build, so every call starts from an empty builder
        // and returns a new CompleteDependencies.
        private fun buildDependencies(): CompleteDependencies {
            return ScanActivityComponentFactory.builder()
                .build()
        }
    }

    interface CompleteDependencies: ScannerComponent
}
