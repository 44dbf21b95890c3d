/*
 * Supplies AdsRequestUseCase objects by reading a ThreadExecutor, a PostExecutionThread and an
 * AdsManager from its providers on each get() and handing them to the use case constructor.
 * AdsComponentImpl and ChildComponentImpl each create one over their dependency-backed providers.
 * It keeps no instance, so each request builds a new use case unless a caller caches it.
 */
package com.velvabex.ads.bidding;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdsRouterFactory implements Factory<AdsRequestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public AdsRouterFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsManager> adsManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static AdsRouterFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsManager> adsManagerProvider) {
    return new AdsRouterFactory(threadExecutorProvider, postExecutionThreadProvider, adsManagerProvider);
  }

  public static AdsRequestUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsManager adsManager) {
    return new AdsRequestUseCase(threadExecutor, postExecutionThread, adsManager);
  }

  @Override
  public AdsRequestUseCase get() {
    // Resolution happens per call. With the component adapters as providers, a null upstream value
    // surfaces here as a NullPointerException when the use case is requested.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsManagerProvider.get());
  }
}
