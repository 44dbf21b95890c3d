/*
 * Creates GetNominatorsPage objects that depend on a ProfileRepository, a ThreadExecutor and a
 * PostExecutionThread. The factory keeps a Provider for each and resolves all three only when
 * get() runs, forwarding them to the static newInstance(), which does the construction. No result
 * is cached, so every call gives a new GetNominatorsPage.
 */
package com.velvabex.profile.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelCFactory implements Factory<GetNominatorsPage> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProfileViewModelCFactory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNominatorsPage get() {
    // Providers are called in repository, executor, post-execution thread order. If one throws,
    // the call fails before any GetNominatorsPage exists.
    return newInstance(
        profileRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ProfileViewModelCFactory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileViewModelCFactory(
        profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without the factory when the dependencies are already resolved.
   */
  public static GetNominatorsPage newInstance(
      ProfileRepository profileRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNominatorsPage(profileRepository, threadExecutor, postExecutionThread);
  }
}
