/*
 * Builds a FeedRemoteSource from a FeedApi and a NetworkResponseHandler. Each get() resolves both
 * providers and returns a new instance, and the factory keeps no instance itself.
 */
package com.velvabex.feed.data.api;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCoordinatorFactory implements Factory<FeedRemoteSource> {
  private final Provider<NetworkResponseHandler> networkProvider;
  private final Provider<FeedApi> repositoryProvider;

  /**
   * Parameters take FeedApi first and then the handler, matching newInstance and the
   * FeedRemoteSource constructor. Swapping them at a call site would not compile, because the
   * generic types differ.
   */
  public FeedCoordinatorFactory(Provider<FeedApi> repositoryProvider2, Provider<NetworkResponseHandler> networkProvider2) {
    this.repositoryProvider = repositoryProvider2;
    this.networkProvider = networkProvider2;
  }

  @Override
  public FeedRemoteSource get() {
    return newInstance(this.repositoryProvider.get(), this.networkProvider.get());
  }

  public static FeedCoordinatorFactory create(Provider<FeedApi> repositoryProvider2, Provider<NetworkResponseHandler> networkProvider2) {
    return new FeedCoordinatorFactory(repositoryProvider2, networkProvider2);
  }

  public static FeedRemoteSource newInstance(FeedApi repository, NetworkResponseHandler network) {
    return new FeedRemoteSource(repository, network);
  }
}
