/*
 * Assembles LinkIdTokenUseCase instances from a ProfileRepository, an AuthRepository and the two
 * executor objects, all taken from providers. Unlike the auth-first factories, the profile
 * repository comes first here, matching the order of the LinkIdTokenUseCase constructor. Each get
 * call resolves the providers anew and builds a separate use case.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthProfileBaseAltFactory implements Factory<LinkIdTokenUseCase> {
  /**
   * Profile repository provider; its value becomes the first constructor argument.
   */
  private final Provider<ProfileRepository> profileProvider;

  /**
   * Auth repository provider, passed second because the target constructor takes the profile
   * repository first.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthProfileBaseAltFactory(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileProvider = profileProvider;
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static creator that just stores the providers; nothing is resolved until get.
   */
  public static AuthProfileBaseAltFactory create(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthProfileBaseAltFactory(profileProvider, authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies; the profile-then-auth order must
   * match LinkIdTokenUseCase, or the arguments will not line up.
   */
  public static LinkIdTokenUseCase newInstance(ProfileRepository profileRepository,
      AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LinkIdTokenUseCase(profileRepository, authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public LinkIdTokenUseCase get() {
    // Resolves the profile, auth, executor and post-execution providers in that order on each call
    // and returns a new instance.
    return newInstance(profileProvider.get(), authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
