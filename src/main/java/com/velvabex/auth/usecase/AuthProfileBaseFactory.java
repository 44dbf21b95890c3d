/*
 * Builds a VerifyCodeUseCase for each request from an AuthRepository, a ProfileRepository, a
 * ThreadExecutor and a PostExecutionThread, in that order, taken from injected providers. The auth
 * repository comes first, which is the reverse of the profile-first factories in this package. No
 * use case is cached, so every get call gives a new one.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthProfileBaseFactory implements Factory<VerifyCodeUseCase> {
  /**
   * Auth repository provider, whose value becomes the first constructor argument here.
   */
  private final Provider<AuthRepository> authProvider;

  /**
   * Profile repository provider, passed second to match the VerifyCodeUseCase constructor.
   */
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthProfileBaseFactory(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.profileProvider = profileProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Forwards to the constructor; the four providers are kept for later resolution.
   */
  public static AuthProfileBaseFactory create(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthProfileBaseFactory(authProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from already resolved dependencies; the auth-then-profile parameter order
   * mirrors the use case constructor, and get relies on it.
   */
  public static VerifyCodeUseCase newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new VerifyCodeUseCase(authRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public VerifyCodeUseCase get() {
    // Every call re-reads all four providers and builds a fresh VerifyCodeUseCase.
    return newInstance(authProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
