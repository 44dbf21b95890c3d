/*
 * Dagger factory for InstallReferrerHandler that holds providers for its two dependencies,
 * analytics and app preferences. It resolves both only when get() runs and hands them to
 * newInstance(), so each get() creates a new handler. ReferrerComponentImpl wraps this factory in
 * DoubleCheck so that one handler is reused.
 */
package com.velvabex.base.presentation.referrer;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferrerFactory implements Factory<InstallReferrerHandler> {
  private final Provider<AnalyticsKit> analyticsProvider;

  private final Provider<AppPreferences> settingsProvider;

  public ReferrerFactory(Provider<AnalyticsKit> analyticsProvider,
      Provider<AppPreferences> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InstallReferrerHandler get() {
    return newInstance(analyticsProvider.get(), settingsProvider.get());
  }

  public static ReferrerFactory create(Provider<AnalyticsKit> analyticsProvider,
      Provider<AppPreferences> settingsProvider) {
    return new ReferrerFactory(analyticsProvider, settingsProvider);
  }

  public static InstallReferrerHandler newInstance(AnalyticsKit analytics,
      AppPreferences settings) {
    return new InstallReferrerHandler(analytics, settings);
  }
}
