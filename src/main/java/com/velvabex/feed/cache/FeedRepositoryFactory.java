/*
 * Dagger factory that builds a FeedRoomCache from a database, a PostV3DomainMapper and
 * AppPreferences. get() takes a value from each of the three providers and calls newInstance, so
 * every call makes a new cache. create and newInstance are static entry points for generated
 * components.
 */
package com.velvabex.feed.cache;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.feed.data.cache.db.FeedRoomDatabase;
import com.velvabex.feed.di.repository.PostV3DomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepositoryFactory implements Factory<FeedRoomCache> {
  private final Provider<FeedRoomDatabase> databaseProvider;

  private final Provider<PostV3DomainMapper> mapperProvider;

  private final Provider<AppPreferences> clockProvider;

  public FeedRepositoryFactory(Provider<FeedRoomDatabase> databaseProvider,
      Provider<PostV3DomainMapper> mapperProvider, Provider<AppPreferences> clockProvider) {
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FeedRoomCache get() {
    // Nothing is cached here. Any single-instance behaviour has to come from the provider setup
    // around this factory.
    return newInstance(databaseProvider.get(), mapperProvider.get(), clockProvider.get());
  }

  public static FeedRepositoryFactory create(Provider<FeedRoomDatabase> databaseProvider,
      Provider<PostV3DomainMapper> mapperProvider, Provider<AppPreferences> clockProvider) {
    return new FeedRepositoryFactory(databaseProvider, mapperProvider, clockProvider);
  }

  public static FeedRoomCache newInstance(FeedRoomDatabase database, PostV3DomainMapper mapper,
      AppPreferences clock) {
    return new FeedRoomCache(database, mapper, clock);
  }
}
