/*
 * Builds an EventLogger by passing a screen name and an AnalyticsKit to
 * ScreenAnalytics.provideBuyDominimCompleteTracker. get() pulls both values from the stored
 * providers and hands them to the static provideTracker, which does the null check. Nothing is
 * cached, so each get() asks both providers again and returns whatever that call yields.
 */
package com.velvabex.currency.presentation.analytics;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating instances of EventLogger
 *
 */
public final class ProvideThirdTrackerFactory implements Factory<EventLogger> {
  /**
   * Supplies the String argument. Java evaluates arguments left to right, so this provider's get()
   * runs before trackerProvider's on every get().
   */
  private final Provider<String> stringProvider;

  private final Provider<AnalyticsKit> trackerProvider;

  public ProvideThirdTrackerFactory(
      Provider<String> stringProvider, Provider<AnalyticsKit> trackerProvider) {
    this.stringProvider = stringProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EventLogger get() {
    // Both providers are queried at call time, not at construction, so a failing provider only
    // surfaces here.
    return provideTracker(stringProvider.get(), trackerProvider.get());
  }

  /**
   * Builds a new factory per call, because each factory is bound to the providers passed in. This
   * differs from the String factories, which are singletons.
   */
  public static ProvideThirdTrackerFactory create(
      Provider<String> stringProvider, Provider<AnalyticsKit> trackerProvider) {
    return new ProvideThirdTrackerFactory(stringProvider, trackerProvider);
  }

  /**
   * This can be called without a factory instance. If provideBuyDominimCompleteTracker returns null, it throws
   * NullPointerException instead of returning null.
   */
  public static EventLogger provideTracker(String string, AnalyticsKit tracker) {
    EventLogger eventLogger = ScreenAnalytics.provideBuyDominimCompleteTracker(string, tracker);
    return Preconditions.checkNotNull(eventLogger, "Cannot return null from a non-@Nullable @Provides method");
  }
}
