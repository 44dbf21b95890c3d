package com.velvabex.qrscanner.presentation.di

import com.velvabex.base.core.di.IAppComponent2
import com.velvabex.qrscanner.presentation.dependencies.ScannerEmptyDependencies
import com.velvabex.qrscanner.presentation.view.screen.PublicApiPurchaseHistoryFragment

interface PurchaseHistoryComponent2 : IAppComponent2 {
    fun inject(fragment: PublicApiPurchaseHistoryFragment)

    companion object {
        fun create(): PurchaseHistoryComponent2 {
            return DaggerPurchaseHistoryComponent2.builder()
                .purchaseHistoryDependencies(buildDependencies())
                .build()
        }

        // Nothing is looked up in either registry; the dependencies component is built from its
        // builder alone.
        private fun buildDependencies(): PurchaseHistoryDependencies {
            return DaggerPurchaseHistoryComponent2_PurchaseHistoryDependencies.builder()
                .build()
        }
    }

    interface PurchaseHistoryDependencies: ScannerEmptyDependencies
}
