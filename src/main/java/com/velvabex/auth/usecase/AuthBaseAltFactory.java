/*
 * Builds a new ClearAuthUseCase each time one is requested, by taking an AuthRepository, a
 * ThreadExecutor and a PostExecutionThread from their providers and passing them to the use case
 * constructor.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBaseAltFactory implements Factory<ClearAuthUseCase> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get
   * runs.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthBaseAltFactory(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static alternative to the constructor; it only stores the three providers and does not call
   * them.
   */
  public static AuthBaseAltFactory create(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthBaseAltFactory(authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without touching any
   * provider; get delegates here.
   */
  public static ClearAuthUseCase newInstance(AuthRepository authRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ClearAuthUseCase(authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public ClearAuthUseCase get() {
    // Resolves all three providers on every call, so each call yields a distinct ClearAuthUseCase.
    return newInstance(authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
