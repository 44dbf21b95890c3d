/*
 * Builds AchievementsCacheRepository objects from a DAO provider and a model mapper provider.
 * Nothing is cached here: get asks both providers on every call and passes the results straight to
 * the repository constructor, so whether the DAO is shared depends on the provider given to
 * create.
 */
package com.velvabex.achievements.core.factory;

import com.velvabex.achievements.core.defaults.AchievementModelMapper;
import com.velvabex.achievements.core.local.AchievementsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<AchievementsCacheRepository> {
  private final Provider<AchievementsDao> repositoryProvider;

  private final Provider<AchievementModelMapper> settingsProvider;

  public ServiceProviderFactory(Provider<AchievementsDao> repositoryProvider, Provider<AchievementModelMapper> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AchievementsCacheRepository get() {
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static ServiceProviderFactory create(Provider<AchievementsDao> repositoryProvider, Provider<AchievementModelMapper> settingsProvider) {
    return new ServiceProviderFactory(repositoryProvider, settingsProvider);
  }

  /**
   * Static path used when the DAO and mapper are already at hand; no provider is consulted.
   */
  public static AchievementsCacheRepository newInstance(AchievementsDao repository, AchievementModelMapper settings) {
    return new AchievementsCacheRepository(repository, settings);
  }
}
