/*
 * Builds AcceptRuleUseCase objects for GdprSubComponentImpl, which passes its repository, executor
 * and post-execution providers to create. The factory keeps those providers and, on each get(),
 * reads all three and calls newInstance. As a result, every request yields a fresh use case.
 */
package com.velvabex.gdpr.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gdpr.domain.GdprRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprStoreFactory implements Factory<AcceptRuleUseCase> {
    private final Provider<GdprRepository> gdprProvider;

    private final Provider<ThreadExecutor> dependencyProvider;

    private final Provider<PostExecutionThread> helperProvider;

    public GdprStoreFactory(Provider<GdprRepository> gdprProvider, Provider<ThreadExecutor> dependencyProvider,
            Provider<PostExecutionThread> helperProvider) {
        this.gdprProvider = gdprProvider;
        this.dependencyProvider = dependencyProvider;
        this.helperProvider = helperProvider;
    }

    public static GdprStoreFactory create(Provider<GdprRepository> gdprProvider,
            Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
        return new GdprStoreFactory(gdprProvider, dependencyProvider, helperProvider);
    }

    /**
     * Direct construction path that needs plain values instead of providers.
     */
    public static AcceptRuleUseCase newInstance(GdprRepository gdpr, ThreadExecutor dependency,
            PostExecutionThread helper) {
        return new AcceptRuleUseCase(gdpr, dependency, helper);
    }

    @Override
    public AcceptRuleUseCase get() {
        // The providers are read left to right on every call. If the first throws, for example on
        // a null repository, the other two are never asked.
        return newInstance(gdprProvider.get(), dependencyProvider.get(), helperProvider.get());
    }
}
