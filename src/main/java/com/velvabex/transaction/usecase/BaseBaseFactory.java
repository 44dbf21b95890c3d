/*
 * Builds NotImplementedUseCase objects on request. The two stored providers are resolved only
 * inside get(), and their values go through newInstance into the use case constructor, executor
 * first and post-execution thread second.
 */
package com.velvabex.transaction.usecase;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseBaseFactory implements Factory<NotImplementedUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BaseBaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.threadExecutorProvider = threadExecutorProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static BaseBaseFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseBaseFactory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static route for callers that already hold both dependencies. It skips the providers and
   * constructs a new object on each call.
   */
  public static NotImplementedUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new NotImplementedUseCase(threadExecutor, postExecutionThread);
  }

  @Override
  public NotImplementedUseCase get() {
    // Both providers are queried again on every call, so only their own scoping decides whether
    // the executor objects are shared between use cases.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
