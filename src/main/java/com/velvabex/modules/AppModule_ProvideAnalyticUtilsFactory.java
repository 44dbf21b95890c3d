/*
 * Turns AppModule.provideAnalyticUtils into a Factory: get fetches the NimApp and then the
 * PreferenceUtils from the held providers and hands both to the module, so each call yields a new
 * AnalyticUtils built on whatever those providers return at that moment.
 */
package com.velvabex.modules;

import com.velvabex.base.NimApp;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticUtilsFactory implements Factory<AnalyticUtils> {
  private final AppModule module;
  private final Provider<NimApp> appProvider;
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AppModule_ProvideAnalyticUtilsFactory(
      AppModule module,
      Provider<NimApp> appProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert preferenceUtilsProvider != null;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AnalyticUtils get() {  
    // checkNotNull throws NullPointerException with this message only when the module returns
    // null, which the shown provideAnalyticUtils does not do, since it returns a new object.
    return Preconditions.checkNotNull(
        module.provideAnalyticUtils(appProvider.get(), preferenceUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticUtils> create(
      AppModule module,
      Provider<NimApp> appProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AppModule_ProvideAnalyticUtilsFactory(
        module, appProvider, preferenceUtilsProvider);
  }
}
