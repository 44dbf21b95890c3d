package com.velvabex.location.di;

import android.content.Context;

import com.velvabex.location.data.cache.db.LocationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: each get fetches the context, then calls LocationModule.provideDatabase again. A
 * single database relies on the DoubleCheck wrapper in DaggerLocationServiceComponent.
 */
public final class DatabaseFactory implements Factory<LocationDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseFactory(contextProvider);
  }

  public static LocationDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(LocationModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
