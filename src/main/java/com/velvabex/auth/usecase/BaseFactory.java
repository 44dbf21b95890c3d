/*
 * Builds a ResendTimer per request from just a ThreadExecutor and a PostExecutionThread, with no
 * repository involved.
 */
package com.velvabex.auth.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseFactory implements Factory<ResendTimer> {
  /**
   * Worker executor provider; it is read only when get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static wrapper around the constructor; it stores both providers without calling them.
   */
  public static BaseFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseFactory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates a ResendTimer from already resolved threading dependencies; get delegates here.
   */
  public static ResendTimer newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ResendTimer(threadExecutor, postExecutionThread);
  }

  @Override
  public ResendTimer get() {
    // Both providers are resolved on every call, so each ResendTimer returned is a separate
    // object.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
