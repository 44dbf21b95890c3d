package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileList;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class GetProfileListFactory implements Factory<GetProfileList> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProfileListFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetProfileListFactory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProfileListFactory(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetProfileList newInstance(ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetProfileList(profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetProfileList get() {
    return newInstance(profileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
