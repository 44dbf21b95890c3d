/*
 * Supplies AdsConfigUseCase objects to Dagger. It reads a ThreadExecutor, a PostExecutionThread
 * and an AdsManager from three providers and passes them to the use case constructor. Nothing is
 * cached, so every get() asks each provider again and builds a new use case.
 */
package com.velvabex.ads.bidding;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdsCoordinatorFactory implements Factory<AdsConfigUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public AdsCoordinatorFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsManager> adsManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static AdsCoordinatorFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsManager> adsManagerProvider) {
    return new AdsCoordinatorFactory(threadExecutorProvider, postExecutionThreadProvider, adsManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the three objects. It builds the use case
   * without going through providers, and get() delegates to it after resolving them.
   */
  public static AdsConfigUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsManager adsManager) {
    return new AdsConfigUseCase(threadExecutor, postExecutionThread, adsManager);
  }

  @Override
  public AdsConfigUseCase get() {
    // All three providers are resolved at this moment, not when the factory is created. A provider
    // that fails therefore fails here, on each request.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsManagerProvider.get());
  }
}
