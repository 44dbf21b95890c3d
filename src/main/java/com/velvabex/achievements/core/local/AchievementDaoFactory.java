/*
 * Supplies AchievementsRoomStore instances for dependency injection: get() pulls a database from
 * the held provider each time and hands it to newInstance, which constructs a new store, so
 * nothing is cached here.
 */
package com.velvabex.achievements.core.local;

import com.velvabex.achievements.data.cache.db.AchievementsRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementDaoFactory implements Factory<AchievementsRoomStore> {
  private final Provider<AchievementsRoomDatabase> databaseProvider;

  public AchievementDaoFactory(Provider<AchievementsRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AchievementsRoomStore get() {
    // Each call constructs a new store around whatever database the provider returns at that
    // moment.
    return newInstance(databaseProvider.get());
  }

  public static AchievementDaoFactory create(Provider<AchievementsRoomDatabase> databaseProvider) {
    return new AchievementDaoFactory(databaseProvider);
  }

  public static AchievementsRoomStore newInstance(AchievementsRoomDatabase database) {
    return new AchievementsRoomStore(database);
  }
}
