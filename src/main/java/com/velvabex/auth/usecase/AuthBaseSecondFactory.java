/*
 * Hands out a new RequestPhoneCodeUseCase per request, assembled from an AuthRepository, a
 * ThreadExecutor and a PostExecutionThread supplied by injected providers.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBaseSecondFactory implements Factory<RequestPhoneCodeUseCase> {
  /**
   * Resolution is deferred: this provider is read only when get builds a use case.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthBaseSecondFactory(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static creator with the same effect as the constructor; it does not call the providers.
   */
  public static AuthBaseSecondFactory create(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AuthBaseSecondFactory(authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from concrete dependencies in the order repository, worker executor,
   * post-execution thread, which matches the constructor; get reuses it.
   */
  public static RequestPhoneCodeUseCase newInstance(AuthRepository authRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RequestPhoneCodeUseCase(authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public RequestPhoneCodeUseCase get() {
    // Asks each provider for a value on every call, so each returned RequestPhoneCodeUseCase is a
    // separate instance.
    return newInstance(authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
