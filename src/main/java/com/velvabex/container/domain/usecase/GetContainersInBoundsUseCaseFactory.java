/*
 * Supplies GetContainersInBoundsUseCase objects through the Dagger Factory interface. Three
 * providers are captured once and queried on every get(), so the use case always receives the
 * repository and executors as they are resolved at that moment. Construction is centralised in
 * newInstance, which get() calls.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetContainersInBoundsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContainersInBoundsUseCaseFactory implements Factory<GetContainersInBoundsUseCase> {
    /**
     * The provider fields are final and set only in the constructor. They are the sole source of
     * the use case's dependencies.
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetContainersInBoundsUseCaseFactory(Provider<ContainerRepository> provider,
                                               Provider<ThreadExecutor> provider2,
                                               Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Static factory used by component wiring. It is equivalent to calling the constructor
     * directly.
     */
    public static GetContainersInBoundsUseCaseFactory create(Provider<ContainerRepository> provider,
                                                             Provider<ThreadExecutor> provider2,
                                                             Provider<PostExecutionThread> provider3) {
        return new GetContainersInBoundsUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Builds the use case from concrete dependencies in constructor order: repository, thread
     * executor, post-execution thread.
     */
    public static GetContainersInBoundsUseCase newInstance(ContainerRepository containerRepository,
                                                           ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread) {
        return new GetContainersInBoundsUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Because the providers are resolved at call time, a provider that throws makes get() throw
     * before any use case exists.
     */
    @Override
    public GetContainersInBoundsUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
