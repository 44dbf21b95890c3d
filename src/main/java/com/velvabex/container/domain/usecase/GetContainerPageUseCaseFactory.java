/*
 * Creates GetContainerPageUseCase objects on demand from a repository provider, a worker-thread
 * executor provider and a post-execution thread provider. Construction only records the providers,
 * and get() resolves all three on each call. newInstance performs the actual construction, so both
 * paths build the use case identically.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContainerPageUseCaseFactory implements Factory<GetContainerPageUseCase> {
    /**
     * These three fields are never reassigned after the constructor. get() is the only code that
     * reads them.
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetContainerPageUseCaseFactory(Provider<ContainerRepository> provider,
                                          Provider<ThreadExecutor> provider2,
                                          Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Static creation path used when wiring a component. It is equivalent to the public
     * constructor and adds no checks, so null providers are accepted here and fail only when get()
     * runs.
     */
    public static GetContainerPageUseCaseFactory create(Provider<ContainerRepository> provider,
                                                        Provider<ThreadExecutor> provider2,
                                                        Provider<PostExecutionThread> provider3) {
        return new GetContainerPageUseCaseFactory(provider, provider2, provider3);
    }

    public static GetContainerPageUseCase newInstance(ContainerRepository containerRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new GetContainerPageUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unscoped: each call yields a new use case. Wrap the factory in DoubleCheck if a single
     * shared instance is needed.
     */
    @Override
    public GetContainerPageUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
