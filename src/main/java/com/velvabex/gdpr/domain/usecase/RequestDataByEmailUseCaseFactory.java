/*
 * Produces RequestDataByEmailUseCase objects from the same three inputs as the other use-case
 * factories: a repository, a ThreadExecutor and a PostExecutionThread. create stores the
 * providers, and get() resolves each of them anew and forwards the results to newInstance. Each
 * call therefore returns a separate instance.
 */
package com.velvabex.gdpr.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.gdpr.domain.GdprRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDataByEmailUseCaseFactory implements Factory<RequestDataByEmailUseCase> {
    private final Provider<GdprRepository> gdprProvider;

    private final Provider<ThreadExecutor> dependencyProvider;

    private final Provider<PostExecutionThread> helperProvider;

    public RequestDataByEmailUseCaseFactory(Provider<GdprRepository> gdprProvider,
            Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
        this.gdprProvider = gdprProvider;
        this.dependencyProvider = dependencyProvider;
        this.helperProvider = helperProvider;
    }

    public static RequestDataByEmailUseCaseFactory create(Provider<GdprRepository> gdprProvider,
            Provider<ThreadExecutor> dependencyProvider, Provider<PostExecutionThread> helperProvider) {
        return new RequestDataByEmailUseCaseFactory(gdprProvider, dependencyProvider, helperProvider);
    }

    /**
     * Accepts resolved values directly, for callers that have no providers at hand.
     */
    public static RequestDataByEmailUseCase newInstance(GdprRepository gdpr, ThreadExecutor dependency,
            PostExecutionThread helper) {
        return new RequestDataByEmailUseCase(gdpr, dependency, helper);
    }

    @Override
    public RequestDataByEmailUseCase get() {
        // The order of provider reads matches the constructor's parameter order. A provider
        // throwing aborts the call before the use case is built.
        return newInstance(gdprProvider.get(), dependencyProvider.get(), helperProvider.get());
    }
}
