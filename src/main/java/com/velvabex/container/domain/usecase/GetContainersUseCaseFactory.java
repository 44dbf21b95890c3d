/*
 * Provides GetContainersUseCase instances via the Factory contract. Providers for the repository
 * and both execution threads are captured at creation. Every get() call resolves all three and
 * constructs a separate use case through newInstance, so callers wanting one shared instance must
 * add their own caching.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContainersUseCaseFactory implements Factory<GetContainersUseCase> {
    /**
     * Unresolved until get(), so creating this factory costs nothing and has no side effects.
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetContainersUseCaseFactory(Provider<ContainerRepository> provider,
                                       Provider<ThreadExecutor> provider2,
                                       Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Pass-through to the constructor. It exists so wiring code can create the factory statically.
     */
    public static GetContainersUseCaseFactory create(Provider<ContainerRepository> provider,
                                                     Provider<ThreadExecutor> provider2,
                                                     Provider<PostExecutionThread> provider3) {
        return new GetContainersUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Builds the use case from explicit instances, in the same order get() uses.
     */
    public static GetContainersUseCase newInstance(ContainerRepository containerRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new GetContainersUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unscoped: two calls return two distinct use cases.
     */
    @Override
    public GetContainersUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
