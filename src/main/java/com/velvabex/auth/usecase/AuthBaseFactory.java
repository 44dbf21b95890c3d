/*
 * Supplies LinkAuthByCodeUseCase instances on demand, wiring in an AuthRepository plus the
 * background ThreadExecutor and the PostExecutionThread taken from injected providers.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBaseFactory implements Factory<LinkAuthByCodeUseCase> {
  /**
   * Kept as a Provider so that resolution is deferred to each get call instead of happening at
   * construction.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthBaseFactory(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static factory that simply forwards to the constructor; nothing is resolved here.
   */
  public static AuthBaseFactory create(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthBaseFactory(authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; the arguments
   * are passed in the use case constructor's order.
   */
  public static LinkAuthByCodeUseCase newInstance(AuthRepository authRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LinkAuthByCodeUseCase(authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public LinkAuthByCodeUseCase get() {
    // Each call pulls fresh values from the providers and builds a new use case; no instance is
    // cached in this factory.
    return newInstance(authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
