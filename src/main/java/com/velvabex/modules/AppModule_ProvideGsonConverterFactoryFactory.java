/*
 * Supplies Gson via AppModule.createGson, so each get returns a new Gson with the Gender, Date,
 * Calendar, AccountType and PurchaseStatus adapters registered and lenient parsing on.
 */
package com.velvabex.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonConverterFactoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {  
    return Preconditions.checkNotNull(
        module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module);
  }
}
