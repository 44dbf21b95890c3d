/*
 * Dagger factory that gets the GoodsRoomDatabase from GoodsModule.provideDatabase, using the
 * Context from its provider. A null result is rejected with NullPointerException.
 */
package com.velvabex.goods.di;

import android.content.Context;

import com.velvabex.goods.data.cache.db.GoodsRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDatabaseFactory implements Factory<GoodsRoomDatabase> {
  private final Provider<Context> contextProvider;

  public GoodsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsRoomDatabase get() {
    // Each call asks GoodsModule again. Only the component's DoubleCheck keeps one database per
    // component.
    return provideDatabase(contextProvider.get());
  }

  public static GoodsDatabaseFactory create(Provider<Context> contextProvider) {
    return new GoodsDatabaseFactory(contextProvider);
  }

  public static GoodsRoomDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(GoodsModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
