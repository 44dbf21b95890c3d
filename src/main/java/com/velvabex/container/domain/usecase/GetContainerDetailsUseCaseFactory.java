/*
 * Supplies GetContainerDetailsUseCase objects through the Dagger Factory contract. The three
 * providers are stored at creation and resolved on every get(), which then delegates to
 * newInstance. Each get() therefore returns a separate use case wired to whatever the providers
 * currently return.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainerDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContainerDetailsUseCaseFactory implements Factory<GetContainerDetailsUseCase> {
    /**
     * The repository provider is read on every get(). If it is scoped, the same repository is
     * shared across use cases; otherwise each use case gets its own.
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetContainerDetailsUseCaseFactory(Provider<ContainerRepository> provider,
                                             Provider<ThreadExecutor> provider2,
                                             Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static GetContainerDetailsUseCaseFactory create(Provider<ContainerRepository> provider,
                                                           Provider<ThreadExecutor> provider2,
                                                           Provider<PostExecutionThread> provider3) {
        return new GetContainerDetailsUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Lets wiring code build the use case from ready instances without providers. The parameter
     * order matches the use case constructor exactly.
     */
    public static GetContainerDetailsUseCase newInstance(ContainerRepository containerRepository,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread) {
        return new GetContainerDetailsUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Fresh instance per call. For example, two calls produce two distinct use cases sharing only
     * what the providers themselves reuse.
     */
    @Override
    public GetContainerDetailsUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
