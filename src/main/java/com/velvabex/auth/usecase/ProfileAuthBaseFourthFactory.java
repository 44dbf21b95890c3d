/*
 * Produces GoogleSignIn2 instances from an AuthRepository, a ProfileRepository, a ThreadExecutor
 * and a PostExecutionThread, obtained through providers when get is called. Here the auth
 * repository comes first, matching the GoogleSignIn2 constructor, which is the opposite of the
 * profile-first factories beside it. No GoogleSignIn2 is kept, so each request builds a new one.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAuthBaseFourthFactory implements Factory<GoogleSignIn2> {
  /**
   * Auth repository provider, whose value is passed first to GoogleSignIn2.
   */
  private final Provider<AuthRepository> authProvider;

  /**
   * Profile repository provider, passed second in the constructor call.
   */
  private final Provider<ProfileRepository> profileProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProfileAuthBaseFourthFactory(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.profileProvider = profileProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static creator that only stores the four providers for later use.
   */
  public static ProfileAuthBaseFourthFactory create(Provider<AuthRepository> authProvider,
      Provider<ProfileRepository> profileProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileAuthBaseFourthFactory(authProvider, profileProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds GoogleSignIn2 from already resolved dependencies in auth, profile, executor,
   * post-execution order; get delegates here, so the two must stay in step with the constructor.
   */
  public static GoogleSignIn2 newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GoogleSignIn2(authRepository, profileRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GoogleSignIn2 get() {
    // Resolves all four providers on each call and returns a newly constructed GoogleSignIn2.
    return newInstance(authProvider.get(), profileProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
