/*
 * Supplies AdsBidderUseCase objects to Dagger. Each get() reads three providers and passes their
 * values to a new use case, in the order executor, post-execution thread, AdsManager. No instance
 * is kept, so each get() yields a distinct object.
 */
package com.velvabex.ads.bidding;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdsPresenterFactory implements Factory<AdsBidderUseCase> {
  /**
   * Despite its name, this provider yields the ThreadExecutor, which becomes the first constructor
   * argument of the use case.
   */
  private final Provider<ThreadExecutor> configProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public AdsPresenterFactory(Provider<ThreadExecutor> configProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsManager> adsManagerProvider) {
    this.configProvider = configProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static AdsPresenterFactory create(Provider<ThreadExecutor> configProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsManager> adsManagerProvider) {
    return new AdsPresenterFactory(configProvider, postExecutionThreadProvider, adsManagerProvider);
  }

  public static AdsBidderUseCase newInstance(ThreadExecutor config, PostExecutionThread postExecutionThread, AdsManager adsManager) {
    return new AdsBidderUseCase(config, postExecutionThread, adsManager);
  }

  @Override
  public AdsBidderUseCase get() {
    // The provider values are read fresh on every call. Whether two use cases share an executor or
    // manager depends only on those providers.
    return newInstance(configProvider.get(), postExecutionThreadProvider.get(), adsManagerProvider.get());
  }
}
