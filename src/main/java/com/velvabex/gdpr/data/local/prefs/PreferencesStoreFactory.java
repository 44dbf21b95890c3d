/*
 * Dagger factory that wraps the SharedPreferences from the injected provider in a new
 * RulesPreferences on every get call. It holds no instance, so sharing is decided by whoever wraps
 * it.
 */
package com.velvabex.gdpr.data.local.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Preferences store provider
 */
public final class PreferencesStoreFactory implements Factory<RulesPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RulesPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(preferencesProvider);
  }

  /**
   * Static path for building the preferences wrapper without a provider.
   */
  public static RulesPreferences newInstance(SharedPreferences preferences) {
    return new RulesPreferences(preferences);
  }
}
