/*
 * Creates UsernameCheckUseCase instances from four injected providers: the auth repository, a
 * LoginNameValidator, the worker ThreadExecutor and the PostExecutionThread. Each get call
 * resolves all four providers in that order and passes the values to the use case constructor, and
 * no instance is kept between calls.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.factory.LoginNameValidator;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFeatureBaseFactory implements Factory<UsernameCheckUseCase> {
  private final Provider<AuthRepository> authProvider;

  /**
   * Supplies the LoginNameValidator that the use case receives as its second constructor argument.
   */
  private final Provider<LoginNameValidator> loginNameValidatorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthFeatureBaseFactory(Provider<AuthRepository> authProvider,
      Provider<LoginNameValidator> loginNameValidatorProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.loginNameValidatorProvider = loginNameValidatorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static counterpart of the constructor; it keeps the four providers without invoking any of
   * them.
   */
  public static AuthFeatureBaseFactory create(Provider<AuthRepository> authProvider,
      Provider<LoginNameValidator> loginNameValidatorProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthFeatureBaseFactory(authProvider, loginNameValidatorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Construction path for callers that already hold resolved dependencies, skipping the providers;
   * the argument order follows the UsernameCheckUseCase constructor.
   */
  public static UsernameCheckUseCase newInstance(AuthRepository authRepository,
      LoginNameValidator loginNameValidator, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UsernameCheckUseCase(authRepository, loginNameValidator, threadExecutor, postExecutionThread);
  }

  @Override
  public UsernameCheckUseCase get() {
    // Resolves the repository, the validator and the two thread objects in turn on every call, so
    // each call returns a new use case.
    return newInstance(authProvider.get(), loginNameValidatorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
