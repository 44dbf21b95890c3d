/*
 * Creates PhoneLogin instances whenever they are requested, passing in an AuthRepository, a
 * ThreadExecutor and a PostExecutionThread, each resolved from its own provider.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBaseFourthFactory implements Factory<PhoneLogin> {
  /**
   * The provider is not called during construction; it is only called inside get.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthBaseFourthFactory(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static wrapper around the constructor that keeps the three providers for later use.
   */
  public static AuthBaseFourthFactory create(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthBaseFourthFactory(authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs PhoneLogin from already resolved arguments and is shared by get; callers with
   * concrete dependencies can use it directly.
   */
  public static PhoneLogin newInstance(AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PhoneLogin(authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public PhoneLogin get() {
    // Every invocation resolves all three providers again and returns a new PhoneLogin, because
    // nothing is memoised here.
    return newInstance(authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
