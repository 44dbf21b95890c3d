/*
 * Builds SubmitRulesUseCase objects for GdprComponentImpl, which supplies providers backed by its
 * GdprCoreDependencies. create stores the providers unchanged. get() reads all three on every call
 * and passes the values to newInstance, so the factory itself holds no use case between calls.
 */
package com.velvabex.gdpr.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gdpr.domain.GdprRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprViewModelFactory implements Factory<SubmitRulesUseCase> {
    private final Provider<GdprRepository> gdprProvider;

    private final Provider<ThreadExecutor> dependencyProvider;

    private final Provider<PostExecutionThread> helperProvider;

    public GdprViewModelFactory(Provider<GdprRepository> gdprProvider,
            Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
        this.gdprProvider = gdprProvider;
        this.dependencyProvider = dependencyProvider;
        this.helperProvider = helperProvider;
    }

    public static GdprViewModelFactory create(Provider<GdprRepository> gdprProvider,
            Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
        return new GdprViewModelFactory(gdprProvider, dependencyProvider, helperProvider);
    }

    /**
     * Constructs the use case from values already in hand, bypassing the providers entirely.
     */
    public static SubmitRulesUseCase newInstance(GdprRepository gdpr, ThreadExecutor dependency,
            PostExecutionThread helper) {
        return new SubmitRulesUseCase(gdpr, dependency, helper);
    }

    @Override
    public SubmitRulesUseCase get() {
        // No caching here; any single-instance behaviour must come from wrapping this factory, as
        // DoubleCheck does for presenters.
        return newInstance(gdprProvider.get(), dependencyProvider.get(), helperProvider.get());
    }
}
