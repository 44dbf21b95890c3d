/*
 * Builds UnlinkPhoneUseCase objects on demand from a ProfileRepository, an AuthRepository, a
 * ThreadExecutor and a PostExecutionThread taken from their providers. As in the email
 * counterpart, the profile repository comes first, to match the use case constructor. Each get
 * call resolves every provider again, so no instance is shared between callers.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAuthBaseFactory implements Factory<UnlinkPhoneUseCase> {
  /**
   * Profile repository provider; it supplies the first constructor argument.
   */
  private final Provider<ProfileRepository> profileProvider;

  /**
   * Auth repository provider, supplied second after the profile repository.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProfileAuthBaseFactory(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.profileProvider = profileProvider;
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static factory equal to the constructor; nothing is resolved at this point.
   */
  public static ProfileAuthBaseFactory create(Provider<ProfileRepository> profileProvider,
      Provider<AuthRepository> authProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileAuthBaseFactory(profileProvider, authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates UnlinkPhoneUseCase from concrete dependencies, so the providers can be skipped; the
   * parameter order mirrors the use case constructor, and get calls this method.
   */
  public static UnlinkPhoneUseCase newInstance(ProfileRepository profileRepository,
      AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UnlinkPhoneUseCase(profileRepository, authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public UnlinkPhoneUseCase get() {
    // Every call re-reads all four providers, so each returned UnlinkPhoneUseCase is a distinct
    // object.
    return newInstance(profileProvider.get(), authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
