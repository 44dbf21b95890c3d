/*
 * Builds AchievementsRemoteRepository objects from three providers, one each for the network API,
 * the DAO and the response mapper. Nothing is kept here: get reads each provider at call time, so
 * whether any of the three values is shared between repositories depends only on the providers
 * passed to create.
 */
package com.velvabex.achievements.core.factory;

import com.velvabex.achievements.core.defaults.AchievementResponseMapper;
import com.velvabex.achievements.core.local.AchievementsDao;
import com.velvabex.achievements.core.network.api.AchievementsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressProviderFactory implements Factory<AchievementsRemoteRepository> {
  private final Provider<AchievementsApi> networkProvider;

  private final Provider<AchievementsDao> localProvider;

  private final Provider<AchievementResponseMapper> defaultsProvider;

  public ProgressProviderFactory(Provider<AchievementsApi> networkProvider,
      Provider<AchievementsDao> localProvider, Provider<AchievementResponseMapper> defaultsProvider) {
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public AchievementsRemoteRepository get() {
    // Providers are read in constructor order (network, local, defaults), and each call to get
    // returns a new repository.
    return newInstance(networkProvider.get(), localProvider.get(), defaultsProvider.get());
  }

  public static ProgressProviderFactory create(Provider<AchievementsApi> networkProvider,
      Provider<AchievementsDao> localProvider, Provider<AchievementResponseMapper> defaultsProvider) {
    return new ProgressProviderFactory(networkProvider, localProvider, defaultsProvider);
  }

  /**
   * Static path for callers that already hold the three values, skipping the providers entirely.
   */
  public static AchievementsRemoteRepository newInstance(AchievementsApi network,
      AchievementsDao local, AchievementResponseMapper helper) {
    return new AchievementsRemoteRepository(network, local, helper);
  }
}
