/*
 * Gives the feed graph its FeedRoomDatabase: each get() takes a Context from contextProvider and
 * passes it through provideDatabase.
 */
package com.velvabex.feed.component;

import android.content.Context;

import com.velvabex.feed.data.cache.db.FeedRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeedRoomDatabase by calling FeedModule.provideDatabase with the provided Context.
 */
public final class FeedRoomDatabaseFactory implements Factory<FeedRoomDatabase> {
  private final Provider<Context> contextProvider;

  public FeedRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FeedRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new FeedRoomDatabaseFactory(contextProvider);
  }

  /**
   * Static so the database can be built without a factory instance; a null from the module throws
   * NullPointerException with the fixed message, and every get() calls the module again.
   */
  public static FeedRoomDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(FeedModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedRoomDatabase get() {
    return provideDatabase(contextProvider.get());
  }
}
