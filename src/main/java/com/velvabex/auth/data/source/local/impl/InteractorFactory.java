/*
 * Creates a LocalAuthDataStoreImpl from the AppPreferences supplied by the held provider, building
 * a new store on each get(); create only stores the provider, and newInstance builds a store from
 * a preferences value directly.
 */
package com.velvabex.auth.data.source.local.impl;

import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<LocalAuthDataStoreImpl> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public InteractorFactory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static InteractorFactory create(Provider<AppPreferences> appPreferencesProvider) {
    return new InteractorFactory(appPreferencesProvider);
  }

  public static LocalAuthDataStoreImpl newInstance(AppPreferences appPreferences) {
    return new LocalAuthDataStoreImpl(appPreferences);
  }

  @Override
  public LocalAuthDataStoreImpl get() {
    // Preferences are requested again on every call, so keeping one store per component relies on
    // the DoubleCheck wrapper DaggerAuthComponent places around this factory.
    return newInstance(appPreferencesProvider.get());
  }
}
