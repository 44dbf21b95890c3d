/*
 * Supplies the Android billing library's BillingClient for Dagger. It passes an Android Context
 * and a PurchaseUpdateListener, each drawn from its own provider on every get(), to
 * PurchaseModule.provideBillingClient. Nothing is cached here; a single client per component comes
 * only from wrapping this factory, as PurchaseComponentImpl does.
 */
package com.velvabex.purchase.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import com.velvabex.purchase.billing2.PurchaseUpdateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingClientFactory implements Factory<BillingClient> {
    private final Provider<Context> contextProvider;
    private final Provider<PurchaseUpdateListener> repositoryProvider;

    public BillingClientFactory(Provider<Context> contextProvider, Provider<PurchaseUpdateListener> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static BillingClientFactory create(Provider<Context> contextProvider, Provider<PurchaseUpdateListener> repositoryProvider) {
        return new BillingClientFactory(contextProvider, repositoryProvider);
    }

    public static BillingClient provideBillingClient(Context context, PurchaseUpdateListener repository) {
        // A null result raises a NullPointerException here instead of reaching callers.
        return Preconditions.checkNotNull(PurchaseModule.provideBillingClient(context, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BillingClient get() {
        return provideBillingClient(contextProvider.get(), repositoryProvider.get());
    }
}
