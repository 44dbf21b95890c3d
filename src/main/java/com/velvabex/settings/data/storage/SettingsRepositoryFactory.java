/*
 * Dagger factory that makes a SettingsStorageImpl from preferences and Gson. get() reads both
 * providers and builds a new instance on every call, with no caching of its own.
 * DaggerSettingsComponent wraps it in DoubleCheck so that one instance is shared. create wraps the
 * two providers, while newInstance builds directly from values already in hand.
 */
package com.velvabex.settings.data.storage;

import com.google.gson.Gson;

import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsStorageImpl> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SettingsRepositoryFactory(
      Provider<AppPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SettingsStorageImpl get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static SettingsRepositoryFactory create(
      Provider<AppPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SettingsRepositoryFactory(preferencesProvider, gsonProvider);
  }

  public static SettingsStorageImpl newInstance(AppPreferences preferences, Gson gson) {
    return new SettingsStorageImpl(preferences, gson);
  }
}
