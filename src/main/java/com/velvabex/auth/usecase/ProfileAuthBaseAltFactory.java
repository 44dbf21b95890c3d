/*
 * Creates UnlinkEmailUseCase instances from a ProfileRepository, an AuthRepository, a
 * ThreadExecutor and a PostExecutionThread, all resolved lazily through providers. The profile
 * repository is passed first because that is the order the UnlinkEmailUseCase constructor takes. A
 * new use case is built on every get call.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAuthBaseAltFactory implements Factory<UnlinkEmailUseCase> {
  /**
   * Profile repository provider, whose value is the use case's first constructor argument.
   */
  private final Provider<ProfileRepository> profileProvider;

  /**
   * Auth repository provider, passed second to follow the constructor order.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProfileAuthBaseAltFactory(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileProvider = profileProvider;
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Forwards to the constructor; the four providers are stored without being called.
   */
  public static ProfileAuthBaseAltFactory create(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileAuthBaseAltFactory(profileProvider, authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for already resolved dependencies; the profile-then-auth order must
   * be kept in line with the UnlinkEmailUseCase constructor.
   */
  public static UnlinkEmailUseCase newInstance(ProfileRepository profileRepository,
      AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UnlinkEmailUseCase(profileRepository, authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public UnlinkEmailUseCase get() {
    // Resolves the profile, auth, executor and post-execution providers in turn on each call and
    // returns a fresh use case.
    return newInstance(profileProvider.get(), authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
