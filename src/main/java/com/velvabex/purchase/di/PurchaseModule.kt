/*
 * Dagger bindings for the billing client and the Retrofit purchase service, both provided through
 * static companion methods.
 */
package com.velvabex.purchase.di

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.velvabex.purchase.api.PurchaseService
import com.velvabex.purchase.billing2.PurchaseUpdateListener
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class PurchaseModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideBillingClient(context: Context, bridge: PurchaseUpdateListener): BillingClient {
            // The client reports every purchase update to the injected listener, whose processors
            // feed the repository's observers; pending purchases are enabled.
            return BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(bridge)
                .build()
        }

        @Provides
        @JvmStatic
        fun providePurchaseService(restAdapter: Retrofit): PurchaseService {
            // Retrofit creates the service implementation from the interface's declarations.
            return restAdapter.create(PurchaseService::class.java)
        }
    }
}
