/*
 * Hands out the Vibrator by calling AppModule.provideVibrator with the provided NimApp on each
 * get. The module casts the result of getSystemService, so if that lookup returns null,
 * checkNotNull throws NullPointerException with the message below instead of returning null.
 */
package com.velvabex.modules;

import android.os.Vibrator;

import com.velvabex.base.NimApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final AppModule module;
  private final Provider<NimApp> appProvider;

  public AppModule_ProvideVibratorFactory(AppModule module, Provider<NimApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public Vibrator get() {  
    return Preconditions.checkNotNull(
        module.provideVibrator(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(AppModule module, Provider<NimApp> appProvider) {
    return new AppModule_ProvideVibratorFactory(module, appProvider);
  }
}
