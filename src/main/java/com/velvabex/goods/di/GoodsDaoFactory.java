/*
 * Dagger factory that produces LotteryPreferences by passing the AppPreferences from its provider
 * to GoodsModule.providePreferences. provideDao turns a null result into a NullPointerException.
 */
package com.velvabex.goods.di;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.goods.repository.preferences.LotteryPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDaoFactory implements Factory<LotteryPreferences> {
  private final Provider<AppPreferences> preferencesProvider;

  public GoodsDaoFactory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LotteryPreferences get() {
    // The component memoizes this factory, so the preferences provider, which queries
    // CoreDependencies on each call, is read only once here.
    return provideDao(preferencesProvider.get());
  }

  public static GoodsDaoFactory create(Provider<AppPreferences> preferencesProvider) {
    return new GoodsDaoFactory(preferencesProvider);
  }

  public static LotteryPreferences provideDao(AppPreferences preferences) {
    return Preconditions.checkNotNull(GoodsModule.providePreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
