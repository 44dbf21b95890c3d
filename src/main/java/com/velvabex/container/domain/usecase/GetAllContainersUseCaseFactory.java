/*
 * Builds GetAllContainersUseCase instances by holding three unresolved providers and resolving
 * them only inside get(). Each call to get() pulls the repository, worker executor and
 * post-execution thread again and constructs a new use case, so nothing is cached here. Any
 * caching has to come from a wrapper such as DoubleCheck.
 */
package com.velvabex.container.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetAllContainersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllContainersUseCaseFactory implements Factory<GetAllContainersUseCase> {
    /**
     * Kept as providers rather than instances so that creating this factory never builds the
     * repository or executors; they are built only when get() runs.
     */
    private final Provider<ContainerRepository> firstProvider;
    private final Provider<ThreadExecutor> secondProvider;
    private final Provider<PostExecutionThread> thirdProvider;

    public GetAllContainersUseCaseFactory(Provider<ContainerRepository> provider,
                                          Provider<ThreadExecutor> provider2,
                                          Provider<PostExecutionThread> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Only stores the providers. Callers must pass them in the order repository, executor,
     * post-execution thread, because get() forwards them positionally.
     */
    public static GetAllContainersUseCaseFactory create(Provider<ContainerRepository> provider,
                                                        Provider<ThreadExecutor> provider2,
                                                        Provider<PostExecutionThread> provider3) {
        return new GetAllContainersUseCaseFactory(provider, provider2, provider3);
    }

    public static GetAllContainersUseCase newInstance(ContainerRepository containerRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new GetAllContainersUseCase(containerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Each call resolves all three providers in order, so a failing provider stops the call before
     * the use case is constructed.
     */
    @Override
    public GetAllContainersUseCase get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
