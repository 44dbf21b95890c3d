/*
 * Builds the component that injects PurchaseCancelController by giving ScanFragmentComponent's
 * builder a ScanFragmentComponentFactory result; it reads no registry and takes no context.
 */
package com.velvabex.qrscanner.presentation.di

import com.velvabex.base.di2.Component
import com.velvabex.qrscanner.presentation.dependencies.ScannerModule
import com.velvabex.qrscanner.presentation.view.screen.PurchaseCancelController

interface CancelComponent: Component {
    fun inject(controller: PurchaseCancelController)

    companion object {
        fun create(): CancelComponent {
            return ScanFragmentComponent.builder()
                .setDependencies(buildDependencies())
                .build()
        }

        // Nothing is set on the builder before build, so every call starts from an empty builder
        // and returns a new CancelDependencies.
        private fun buildDependencies(): CancelDependencies {
            return ScanFragmentComponentFactory.builder()
                .build()
        }
    }

    interface CancelDependencies: ScannerModule
}
