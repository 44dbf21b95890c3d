/*
 * Wraps AppModule.getApp as a Factory: each get returns the module's stored NimApp, and
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message if that
 * field is null.
 */
package com.velvabex.modules;

import com.velvabex.base.NimApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidVelvabexApplicationFactory implements Factory<NimApp> {
  private final AppModule module;

  public AppModule_ProvidVelvabexApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NimApp get() {  
    return Preconditions.checkNotNull(
        module.getApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NimApp> create(AppModule module) {
    return new AppModule_ProvidVelvabexApplicationFactory(module);
  }
}
