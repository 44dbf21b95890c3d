/*
 * Supplies CheckInviteCodeUseCase objects on demand, built from an AuthRepository, a
 * UsernameValidator, a ThreadExecutor and a PostExecutionThread. The values are pulled from their
 * providers inside get, in constructor order, and handed to the use case constructor, so this
 * factory holds only providers and never a built use case.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.factory.UsernameValidator;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFeatureFactory implements Factory<CheckInviteCodeUseCase> {
  private final Provider<AuthRepository> authProvider;

  /**
   * Provides the UsernameValidator that CheckInviteCodeUseCase takes as its second argument.
   */
  private final Provider<UsernameValidator> usernameValidatorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthFeatureFactory(Provider<AuthRepository> authProvider,
      Provider<UsernameValidator> usernameValidatorProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.usernameValidatorProvider = usernameValidatorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Same as calling the constructor; the four providers are only stored.
   */
  public static AuthFeatureFactory create(Provider<AuthRepository> authProvider,
      Provider<UsernameValidator> usernameValidatorProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthFeatureFactory(authProvider, usernameValidatorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from already resolved values, which lets code avoid the providers; get
   * funnels through this method, so any change to the constructor signature has to be made here.
   */
  public static CheckInviteCodeUseCase newInstance(AuthRepository authRepository,
      UsernameValidator usernameValidator, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CheckInviteCodeUseCase(authRepository, usernameValidator, threadExecutor, postExecutionThread);
  }

  @Override
  public CheckInviteCodeUseCase get() {
    // Each call queries all four providers again, so the validator and the repository are
    // re-resolved for every new use case.
    return newInstance(authProvider.get(), usernameValidatorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
