package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class UpdateProfileLocaleFactory implements Factory<UpdateProfileLocale> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateProfileLocaleFactory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static UpdateProfileLocaleFactory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateProfileLocaleFactory(profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UpdateProfileLocale newInstance(ProfileRepository profileRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdateProfileLocale(profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public UpdateProfileLocale get() {
    return newInstance(profileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
