/*
 * Produces a DeleteUser use case per request from an injected AuthRepository, ThreadExecutor and
 * PostExecutionThread, resolved through their providers at the moment get is called.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBaseFifthFactory implements Factory<DeleteUser> {
  /**
   * Held as a Provider, so the repository is fetched lazily, once per get call.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthBaseFifthFactory(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Equivalent to calling the constructor; the providers are stored without being invoked.
   */
  public static AuthBaseFifthFactory create(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthBaseFifthFactory(authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds DeleteUser straight from resolved dependencies, which lets code bypass the providers;
   * get routes through this method.
   */
  public static DeleteUser newInstance(AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DeleteUser(authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public DeleteUser get() {
    // The providers are queried in parameter order on every call, and the result is never stored,
    // so repeated calls give separate objects.
    return newInstance(authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
