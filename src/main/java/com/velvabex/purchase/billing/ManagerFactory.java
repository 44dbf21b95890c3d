/*
 * Builds BillingRepository objects for Dagger from a BillingClient, a PurchaseUpdateListener and a
 * ThreadExecutor. create and the constructor only store the three providers. get() draws one value
 * from each, in that order, and hands them to newInstance, which calls the BillingRepository
 * constructor. No instance is kept, so each get() yields a new repository unless the caller wraps
 * this factory.
 */
package com.velvabex.purchase.billing;

import com.android.billingclient.api.BillingClient;

import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.purchase.billing2.PurchaseUpdateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<BillingRepository> {
    private final Provider<BillingClient> billingClientProvider;
    /**
     * Supplies the PurchaseUpdateListener, the second constructor argument.
     */
    private final Provider<PurchaseUpdateListener> purchaseRepositoryProvider;
    /**
     * Supplies the ThreadExecutor passed as the third argument, named apiClient in newInstance.
     */
    private final Provider<ThreadExecutor> analyticsProvider;

    public ManagerFactory(Provider<BillingClient> billingClientProvider, Provider<PurchaseUpdateListener> purchaseRepositoryProvider, Provider<ThreadExecutor> analyticsProvider) {
        this.billingClientProvider = billingClientProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ManagerFactory create(Provider<BillingClient> billingClientProvider, Provider<PurchaseUpdateListener> purchaseRepositoryProvider, Provider<ThreadExecutor> analyticsProvider) {
        return new ManagerFactory(billingClientProvider, purchaseRepositoryProvider, analyticsProvider);
    }

    public static BillingRepository newInstance(BillingClient billingClient, PurchaseUpdateListener purchaseRepository, ThreadExecutor apiClient) {
        return new BillingRepository(billingClient, purchaseRepository, apiClient);
    }

    @Override
    public BillingRepository get() {
        return newInstance(billingClientProvider.get(), purchaseRepositoryProvider.get(), analyticsProvider.get());
    }
}
