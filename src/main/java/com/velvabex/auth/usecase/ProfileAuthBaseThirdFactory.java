/*
 * Supplies VerifyPhoneCodeUseCase instances built from a ProfileRepository, an AuthRepository, a
 * ThreadExecutor and a PostExecutionThread, each taken from its provider at the time of the
 * request. The profile repository leads the argument list because the VerifyPhoneCodeUseCase
 * constructor expects it first. Each get call resolves the providers again and builds a new use
 * case, with nothing cached.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAuthBaseThirdFactory implements Factory<VerifyPhoneCodeUseCase> {
  /**
   * Profile repository provider; its value becomes the first constructor argument.
   */
  private final Provider<ProfileRepository> profileProvider;

  /**
   * Auth repository provider, passed second to match the constructor's parameter order.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProfileAuthBaseThirdFactory(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileProvider = profileProvider;
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Equivalent to the constructor; the providers are saved and not invoked.
   */
  public static ProfileAuthBaseThirdFactory create(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileAuthBaseThirdFactory(profileProvider, authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from resolved dependencies, which lets callers avoid the providers; the
   * profile-then-auth order has to match VerifyPhoneCodeUseCase, and get relies on this method.
   */
  public static VerifyPhoneCodeUseCase newInstance(ProfileRepository profileRepository,
      AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new VerifyPhoneCodeUseCase(profileRepository, authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public VerifyPhoneCodeUseCase get() {
    // Queries the profile, auth, executor and post-execution providers in that order on every
    // call, so each returned use case is a distinct instance.
    return newInstance(profileProvider.get(), authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
