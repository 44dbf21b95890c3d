/*
 * Adapts AppModule.providePlatformUtils into a Factory whose get resolves the NimApp provider and
 * passes the result to the module, which wraps it in a new PlatformUtils. The NimApp here comes
 * from the provider given at construction, not from the module's own stored field.
 */
package com.velvabex.modules;

import com.velvabex.base.NimApp;
import com.velvabex.utils.PlatformUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlatformUtilsFactory implements Factory<PlatformUtils> {
  private final AppModule module;
  private final Provider<NimApp> appProvider;

  public AppModule_ProvidePlatformUtilsFactory(AppModule module, Provider<NimApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public PlatformUtils get() {  
    return Preconditions.checkNotNull(
        module.providePlatformUtils(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformUtils> create(
      AppModule module, Provider<NimApp> appProvider) {
    return new AppModule_ProvidePlatformUtilsFactory(module, appProvider);
  }
}
