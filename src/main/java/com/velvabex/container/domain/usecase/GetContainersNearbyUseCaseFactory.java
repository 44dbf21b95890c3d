/*
 * Creates GetContainersNearbyUseCase objects on request. The factory stores providers for the
 * container repository, the background executor and the post-execution thread. On each get() it
 * resolves them and passes the values to newInstance, returning a new use case per call with no
 * retained state.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainersNearbyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContainersNearbyUseCaseFactory implements Factory<GetContainersNearbyUseCase> {
    /**
     * These providers may themselves be scoped. That decides whether successive use cases share a
     * repository or executor, not this factory.
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetContainersNearbyUseCaseFactory(Provider<ContainerRepository> provider,
                                             Provider<ThreadExecutor> provider2,
                                             Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Records the providers without touching them. Misordered arguments are prevented by their
     * distinct generic types.
     */
    public static GetContainersNearbyUseCaseFactory create(Provider<ContainerRepository> provider,
                                                           Provider<ThreadExecutor> provider2,
                                                           Provider<PostExecutionThread> provider3) {
        return new GetContainersNearbyUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Provider-free construction path, kept static so callers need no factory instance.
     */
    public static GetContainersNearbyUseCase newInstance(ContainerRepository containerRepository,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread) {
        return new GetContainersNearbyUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Resolves the three providers in declaration order on every call and builds a new use case.
     */
    @Override
    public GetContainersNearbyUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
