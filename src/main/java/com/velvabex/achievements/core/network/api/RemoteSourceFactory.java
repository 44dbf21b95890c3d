/*
 * Builds AchievementsApiImpl from a provider of the AchievementsService and a provider of the
 * NetworkResponseHandler. Each get call reads both providers and constructs a new implementation;
 * create only wraps the two providers and does no work of its own.
 */
package com.velvabex.achievements.core.network.api;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<AchievementsApiImpl> {
  private final Provider<AchievementsService> apiProvider;

  private final Provider<NetworkResponseHandler> clientProvider;

  public RemoteSourceFactory(Provider<AchievementsService> apiProvider,
      Provider<NetworkResponseHandler> clientProvider) {
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AchievementsApiImpl get() {
    return newInstance(apiProvider.get(), clientProvider.get());
  }

  public static RemoteSourceFactory create(Provider<AchievementsService> apiProvider,
      Provider<NetworkResponseHandler> clientProvider) {
    return new RemoteSourceFactory(apiProvider, clientProvider);
  }

  /**
   * Argument order matches the constructor: service first, response handler second.
   */
  public static AchievementsApiImpl newInstance(AchievementsService api, NetworkResponseHandler client) {
    return new AchievementsApiImpl(api, client);
  }
}
