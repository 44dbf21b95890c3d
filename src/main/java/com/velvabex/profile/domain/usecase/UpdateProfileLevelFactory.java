package com.velvabex.profile.domain.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.UpdateProfileLevel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class UpdateProfileLevelFactory implements Factory<UpdateProfileLevel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateProfileLevelFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static UpdateProfileLevelFactory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateProfileLevelFactory(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UpdateProfileLevel newInstance(ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdateProfileLevel(profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public UpdateProfileLevel get() {
    return newInstance(profileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
