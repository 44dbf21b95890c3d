/*
 * Produces SyncRulesUseCase objects from providers of a repository, a ThreadExecutor and a
 * PostExecutionThread. create only captures the providers. Each get() resolves all three and
 * passes them to newInstance, so repeated calls produce distinct use cases built from the
 * providers' current results.
 */
package com.velvabex.gdpr.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gdpr.domain.GdprRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRulesUseCaseFactory implements Factory<SyncRulesUseCase> {
    private final Provider<GdprRepository> gdprProvider;

    private final Provider<ThreadExecutor> dependencyProvider;

    private final Provider<PostExecutionThread> helperProvider;

    public SyncRulesUseCaseFactory(Provider<GdprRepository> gdprProvider,
            Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
        this.gdprProvider = gdprProvider;
        this.dependencyProvider = dependencyProvider;
        this.helperProvider = helperProvider;
    }

    public static SyncRulesUseCaseFactory create(Provider<GdprRepository> gdprProvider,
            Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
        return new SyncRulesUseCaseFactory(gdprProvider, dependencyProvider, helperProvider);
    }

    /**
     * Builds the use case straight from supplied values, without involving any provider.
     */
    public static SyncRulesUseCase newInstance(GdprRepository gdpr, ThreadExecutor dependency,
            PostExecutionThread helper) {
        return new SyncRulesUseCase(gdpr, dependency, helper);
    }

    @Override
    public SyncRulesUseCase get() {
        // Every call resolves the three providers again; nothing from an earlier call is reused.
        return newInstance(gdprProvider.get(), dependencyProvider.get(), helperProvider.get());
    }
}
