/*
 * Produces GetReferrerProfile use cases from an AuthRepository, a ProfileRepository, a
 * ThreadExecutor and a PostExecutionThread, each supplied by its own provider. When get is called,
 * the four values are resolved in that order and passed to the use case constructor, and this
 * factory holds no built instance between calls.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferrerProfileFactory implements Factory<GetReferrerProfile> {
  /**
   * Auth repository provider; its value is the first constructor argument of GetReferrerProfile.
   */
  private final Provider<AuthRepository> authProvider;

  /**
   * Profile repository provider, passed second after the auth repository.
   */
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetReferrerProfileFactory(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.profileProvider = profileProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static equivalent of the constructor that leaves all four providers unresolved.
   */
  public static GetReferrerProfileFactory create(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetReferrerProfileFactory(authProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds GetReferrerProfile from concrete dependencies in auth, profile, executor,
   * post-execution order, matching its constructor; get uses this path too.
   */
  public static GetReferrerProfile newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetReferrerProfile(authRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetReferrerProfile get() {
    // Re-resolves each provider on every call, so every request yields a separate
    // GetReferrerProfile.
    return newInstance(authProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
