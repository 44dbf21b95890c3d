/*
 * Supplies a new PhoneSignIn per request, built from an AuthRepository, a ThreadExecutor and a
 * PostExecutionThread that are taken from providers at call time.
 */
package com.velvabex.auth.usecase;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSignInFactory implements Factory<PhoneSignIn> {
  /**
   * Resolution is deferred: the repository is obtained only when get constructs a PhoneSignIn.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PhoneSignInFactory(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static creator with the same effect as the constructor; the providers are only stored.
   */
  public static PhoneSignInFactory create(Provider<AuthRepository> authProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PhoneSignInFactory(authProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs PhoneSignIn from resolved dependencies without going through providers; get
   * delegates its construction here.
   */
  public static PhoneSignIn newInstance(AuthRepository authRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PhoneSignIn(authRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public PhoneSignIn get() {
    // All three providers are queried on each call, and the resulting PhoneSignIn is not retained.
    return newInstance(authProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
