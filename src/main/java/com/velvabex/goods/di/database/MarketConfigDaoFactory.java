/*
 * Supplies GoodsRepositoryImpl instances to Dagger from a GoodsRoomDatabase provider and a
 * LotteryPreferences provider. The factory only stores the two providers. Each get() resolves
 * both, database first, and newInstance passes them to a new repository.
 */
package com.velvabex.goods.di.database;

import com.velvabex.goods.data.cache.db.GoodsRoomDatabase;
import com.velvabex.goods.repository.preferences.LotteryPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketConfigDaoFactory implements Factory<GoodsRepositoryImpl> {
  private final Provider<GoodsRoomDatabase> databaseProvider;
  private final Provider<LotteryPreferences> daoProvider;

  public MarketConfigDaoFactory(
      Provider<GoodsRoomDatabase> databaseProvider, Provider<LotteryPreferences> daoProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
  }

  public static MarketConfigDaoFactory create(
      Provider<GoodsRoomDatabase> databaseProvider, Provider<LotteryPreferences> daoProvider) {
    return new MarketConfigDaoFactory(databaseProvider, daoProvider);
  }

  public static GoodsRepositoryImpl newInstance(
      GoodsRoomDatabase database, LotteryPreferences dao) {
    return new GoodsRepositoryImpl(database, dao);
  }

  @Override
  public GoodsRepositoryImpl get() {
    // The factory keeps no repository, so each call constructs a new one.
    return newInstance(databaseProvider.get(), daoProvider.get());
  }
}
