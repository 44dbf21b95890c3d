/*
 * Builds PurchaseUpdateListener objects for Dagger from a single ThreadExecutor provider. get()
 * asks the provider for an executor on every call and passes it through newInstance to the
 * listener's constructor. Nothing is cached here, so sharing one listener depends on the caller
 * wrapping this factory.
 */
package com.velvabex.purchase.billing2;

import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PurchaseUpdateListener> {
    private final Provider<ThreadExecutor> analyticsProvider;

    public RepositoryFactory(Provider<ThreadExecutor> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static RepositoryFactory create(Provider<ThreadExecutor> analyticsProvider) {
        return new RepositoryFactory(analyticsProvider);
    }

    public static PurchaseUpdateListener newInstance(ThreadExecutor apiClient) {
        return new PurchaseUpdateListener(apiClient);
    }

    @Override
    public PurchaseUpdateListener get() {
        return newInstance(analyticsProvider.get());
    }
}
