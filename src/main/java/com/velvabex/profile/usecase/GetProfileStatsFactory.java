package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new GetProfileStats from the providers' current values.
 */
public final class GetProfileStatsFactory implements Factory<GetProfileStats> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProfileStatsFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetProfileStatsFactory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProfileStatsFactory(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetProfileStats newInstance(ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetProfileStats(profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetProfileStats get() {
    return newInstance(profileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
