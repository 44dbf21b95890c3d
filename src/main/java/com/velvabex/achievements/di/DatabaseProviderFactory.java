/*
 * Produces the achievements database by passing a Context read from its provider to
 * AchievementsModule.provideAchievementsDatabase.
 */
package com.velvabex.achievements.di;

import android.content.Context;

import com.velvabex.achievements.data.cache.db.AchievementsRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseProviderFactory implements Factory<AchievementsRoomDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementsRoomDatabase get() {
    // No instance is kept here, so each get asks the module again; the component wraps this
    // factory in DoubleCheck to keep one database.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseProviderFactory create(Provider<Context> contextProvider) {
    return new DatabaseProviderFactory(contextProvider);
  }

  public static AchievementsRoomDatabase provideDatabase(Context context) {
    // A null database from the module throws with this message instead of being returned.
    return Preconditions.checkNotNull(AchievementsModule.provideAchievementsDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
