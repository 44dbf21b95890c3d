/*
 * Builds GetUserNominationUseCase objects from a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. It holds one Provider per dependency, set by the constructor or create(),
 * and resolves them only inside get(). get() hands the values to newInstance() for the actual
 * construction, and a new object results from each call.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<GetUserNominationUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Nothing is resolved or null-checked here, so a null provider shows up only on the first get().
   */
  public ProfileViewModelFactory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserNominationUseCase get() {
    return newInstance(
        profileRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileViewModelFactory(
        profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static construction path used by get() and open to callers that already hold the three
   * dependencies.
   */
  public static GetUserNominationUseCase newInstance(
      ProfileRepository profileRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetUserNominationUseCase(profileRepository, threadExecutor, postExecutionThread);
  }
}
