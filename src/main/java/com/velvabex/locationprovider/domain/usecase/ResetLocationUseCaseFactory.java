package com.velvabex.locationprovider.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.ResetLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ResetLocationUseCase. No instance is cached, so each get() constructs a new one.
 */
public final class ResetLocationUseCaseFactory implements Factory<ResetLocationUseCase> {
    private final Provider<LastLocationRepository> lastLocationRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ResetLocationUseCaseFactory(Provider<LastLocationRepository> lastLocationRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ResetLocationUseCase get() {
        return newInstance(lastLocationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static ResetLocationUseCaseFactory create(Provider<LastLocationRepository> lastLocationRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ResetLocationUseCaseFactory(lastLocationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static ResetLocationUseCase newInstance(LastLocationRepository lastLocationRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ResetLocationUseCase(lastLocationRepository, threadExecutor, postExecutionThread);
    }
}
