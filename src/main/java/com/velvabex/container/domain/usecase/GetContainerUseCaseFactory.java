/*
 * Wraps construction of GetContainerUseCase behind a Provider-compatible factory. The three
 * providers captured at creation are resolved in the order repository, executor, post-execution
 * thread whenever get() is called, and the results go straight to newInstance. Every call returns
 * a new object.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContainerUseCaseFactory implements Factory<GetContainerUseCase> {
    /**
     * Held unresolved so that building the factory has no side effects on the repository or thread
     * setup.
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetContainerUseCaseFactory(Provider<ContainerRepository> provider,
                                      Provider<ThreadExecutor> provider2,
                                      Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Simply wraps the constructor. It performs no null checks on the providers.
     */
    public static GetContainerUseCaseFactory create(Provider<ContainerRepository> provider,
                                                    Provider<ThreadExecutor> provider2,
                                                    Provider<PostExecutionThread> provider3) {
        return new GetContainerUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Takes already-resolved dependencies, for callers that do not use providers.
     */
    public static GetContainerUseCase newInstance(ContainerRepository containerRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new GetContainerUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * No memoization here; repeated calls construct repeated use cases.
     */
    @Override
    public GetContainerUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
