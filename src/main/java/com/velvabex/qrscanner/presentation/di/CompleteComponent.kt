package com.velvabex.qrscanner.presentation.di

import com.velvabex.base.core.di.IAppComponent2
import com.velvabex.qrscanner.presentation.dependencies.ScannerComponent
import com.velvabex.qrscanner.presentation.view.screen.PurchaseCompleteScreen

interface CompleteComponent: IAppComponent2 {
    fun inject(screen: PurchaseCompleteScreen)

    companion object {
        fun create(): CompleteComponent {
            return DaggerCompleteComponent.builder()
                .completeDependencies(buildDependencies())
                .build()
        }

        // Built without any registry lookups, so create has no Context or factory precondition.
        private fun buildDependencies(): CompleteDependencies {
            return DaggerCompleteComponent_CompleteDependencies.builder()
                .build()
        }
    }

    interface CompleteDependencies: ScannerComponent
}
