package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileStats;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetProfileStats: each get() builds a new one from the repository and both executors.
 */
public final class GetProfileStatsFactory implements Factory<GetProfileStats> {
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetProfileStatsFactory(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetProfileStatsFactory create(Provider<ProfileRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetProfileStatsFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetProfileStats newInstance(ProfileRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetProfileStats(repository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetProfileStats get() {
        return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
