/*
 * Produces GetContainerStateUseCase instances for dependency injection. The factory keeps
 * providers for the container repository and the two execution threads, and hands their current
 * values to the use case constructor each time get() is called. No instance is retained between
 * calls.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContainerStateUseCaseFactory implements Factory<GetContainerStateUseCase> {
    /**
     * Resolution is deferred to get(), so the order in which providers are created elsewhere does
     * not matter as long as they exist before the first get().
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetContainerStateUseCaseFactory(Provider<ContainerRepository> provider,
                                           Provider<ThreadExecutor> provider2,
                                           Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Stores the arguments positionally. Swapping the executor and post-execution providers would
     * not compile, because the generic types differ.
     */
    public static GetContainerStateUseCaseFactory create(Provider<ContainerRepository> provider,
                                                         Provider<ThreadExecutor> provider2,
                                                         Provider<PostExecutionThread> provider3) {
        return new GetContainerStateUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Direct construction path. get() delegates here so that both ways of building stay in step.
     */
    public static GetContainerStateUseCase newInstance(ContainerRepository containerRepository,
                                                       ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread) {
        return new GetContainerStateUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * A new use case is built on each call from the providers' current values.
     */
    @Override
    public GetContainerStateUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
