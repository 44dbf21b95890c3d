/*
 * Supplies AndroidPlatformSpecifics through AppModule.createAndroidPlatformSpecifics, which needs
 * no provider because it reads the module's stored NimApp; each get therefore builds a fresh
 * instance for that same application object.
 */
package com.velvabex.modules;

import com.ralrarex.attestationlibrary.android.AndroidPlatformSpecifics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAndroidPlatformSpecificsFactory
    implements Factory<AndroidPlatformSpecifics> {
  private final AppModule module;

  public AppModule_ProvideAndroidPlatformSpecificsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AndroidPlatformSpecifics get() {  
    return Preconditions.checkNotNull(
        module.createAndroidPlatformSpecifics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidPlatformSpecifics> create(AppModule module) {
    return new AppModule_ProvideAndroidPlatformSpecificsFactory(module);
  }
}
