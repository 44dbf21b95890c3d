/*
 * Builds a SignOut use case on each request from an AuthRepository, a ThreadExecutor and a
 * PostExecutionThread, all obtained lazily from providers.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBaseThirdFactory implements Factory<SignOut> {
  /**
   * Stored unresolved so that the repository is fetched only when get runs.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthBaseThirdFactory(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Forwards straight to the constructor; the providers are only saved here.
   */
  public static AuthBaseThirdFactory create(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthBaseThirdFactory(authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Allows SignOut to be constructed from resolved dependencies without providers; get delegates
   * its construction here.
   */
  public static SignOut newInstance(AuthRepository authRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SignOut(authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public SignOut get() {
    // All three providers are resolved afresh on each call, and no SignOut instance is cached or
    // reused by this factory.
    return newInstance(authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
