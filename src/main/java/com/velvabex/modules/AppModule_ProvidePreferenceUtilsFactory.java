/*
 * Delegates to AppModule.providePreferenceUtils: each get resolves the NimApp provider, then the
 * Gson provider, and the module builds a new PreferenceUtils from both. If the Gson provider is
 * AppModule_ProvideGsonConverterFactoryFactory, every get also builds a fresh Gson through
 * createGson, so PreferenceUtils objects made this way never share one Gson instance.
 */
package com.velvabex.modules;

import com.google.gson.Gson;
import com.velvabex.base.NimApp;
import com.velvabex.utils.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceUtilsFactory implements Factory<PreferenceUtils> {
  private final AppModule module;
  private final Provider<NimApp> appProvider;
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePreferenceUtilsFactory(
      AppModule module, Provider<NimApp> appProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceUtils get() {  
    return Preconditions.checkNotNull(
        module.providePreferenceUtils(appProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceUtils> create(
      AppModule module, Provider<NimApp> appProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePreferenceUtilsFactory(module, appProvider, gsonProvider);
  }
}
