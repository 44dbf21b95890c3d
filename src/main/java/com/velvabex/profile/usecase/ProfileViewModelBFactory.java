/*
 * Provides GetProfileByIdUseCase objects, each built from a ProfileRepository, a ThreadExecutor
 * and a PostExecutionThread. The three Providers are fixed at construction. get() resolves them
 * when called and passes the results to newInstance(), so every get() constructs a new
 * GetProfileByIdUseCase.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelBFactory implements Factory<GetProfileByIdUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as they come, so a null one is not detected until get() dereferences it.
   */
  public ProfileViewModelBFactory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProfileByIdUseCase get() {
    return newInstance(
        profileRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static alternative to the constructor taking identical providers.
   */
  public static ProfileViewModelBFactory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileViewModelBFactory(
        profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies the exact dependency instances. get() uses it
   * as its construction step.
   */
  public static GetProfileByIdUseCase newInstance(
      ProfileRepository profileRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetProfileByIdUseCase(profileRepository, threadExecutor, postExecutionThread);
  }
}
