/*
 * Dagger factory that wraps the RulesPreferences taken from the injected provider in a new
 * PreferencesGdprRules on each get call. It caches nothing, so whether one store is shared depends
 * on how callers wrap this factory.
 */
package com.velvabex.gdpr.data.local;

import com.velvabex.gdpr.data.local.prefs.RulesPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Local store provider
 */
public final class LocalStoreFactory implements Factory<PreferencesGdprRules> {
  private final Provider<RulesPreferences> sourceProvider;

  public LocalStoreFactory(Provider<RulesPreferences> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PreferencesGdprRules get() {
    return newInstance(sourceProvider.get());
  }

  public static LocalStoreFactory create(Provider<RulesPreferences> sourceProvider) {
    return new LocalStoreFactory(sourceProvider);
  }

  /**
   * Static entry point that builds the store directly, without going through a provider.
   */
  public static PreferencesGdprRules newInstance(RulesPreferences rulesPreferences) {
    return new PreferencesGdprRules(rulesPreferences);
  }
}
