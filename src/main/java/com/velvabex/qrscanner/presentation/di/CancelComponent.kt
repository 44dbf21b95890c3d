package com.velvabex.qrscanner.presentation.di

import com.velvabex.base.core.di.IAppComponent2
import com.velvabex.qrscanner.presentation.dependencies.ScannerModule
import com.velvabex.qrscanner.presentation.view.screen.PurchaseCancelController

interface CancelComponent: IAppComponent2 {
    fun inject(controller: PurchaseCancelController)

    companion object {
        fun create(): CancelComponent {
            return DaggerCancelComponent.builder()
                .cancelDependencies(buildDependencies())
                .build()
        }

        // No registry lookups happen here, so create needs no Context and no prior factory setup.
        private fun buildDependencies(): CancelDependencies {
            return DaggerCancelComponent_CancelDependencies.builder()
                .build()
        }
    }

    interface CancelDependencies: ScannerModule
}
