/*
 * Builds a ScreenTracker from a String key and an AnalyticsKit, each drawn from its Provider on
 * every get(), so nothing is cached here; newInstance lets callers construct the same object from
 * values they already hold.
 */
package com.velvabex.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsConfigFactory implements Factory<ScreenTracker> {
  private final Provider<String> keyProvider;
  private final Provider<AnalyticsKit> trackerProvider;

  public AnalyticsConfigFactory(Provider<String> keyProvider, Provider<AnalyticsKit> trackerProvider) {
    this.keyProvider = keyProvider;
    this.trackerProvider = trackerProvider;
  }

  public static AnalyticsConfigFactory create(Provider<String> keyProvider, Provider<AnalyticsKit> trackerProvider) {
    return new AnalyticsConfigFactory(keyProvider, trackerProvider);
  }

  public static ScreenTracker newInstance(String key, AnalyticsKit analyticsKit) {
    return new ScreenTracker(key, analyticsKit);
  }

  @Override
  public ScreenTracker get() {
    // The key provider is asked before the tracker provider, and each call yields a new
    // ScreenTracker.
    return newInstance(keyProvider.get(), trackerProvider.get());
  }
}
