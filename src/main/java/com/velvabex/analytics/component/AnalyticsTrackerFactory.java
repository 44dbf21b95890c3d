/*
 * Supplies an AnalyticsKit by resolving a Context, the Single<AnalyticsParams> stream and an
 * AnalyticsTracker from their providers and passing them to AnalyticsModule.createAnalytics. The
 * module decides how the kit uses the stream; this class only null-checks the result.
 */
package com.velvabex.analytics.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.AnalyticsParams;
import com.velvabex.analytics2.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsKit> {
  private final Provider<Context> contextProvider;
  private final Provider<Single<AnalyticsParams>> paramsProvider;
  private final Provider<AnalyticsTracker> apiManagerProvider;

  public AnalyticsTrackerFactory(Provider<Context> contextProvider, Provider<Single<AnalyticsParams>> paramsProvider, Provider<AnalyticsTracker> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<Context> contextProvider, Provider<Single<AnalyticsParams>> paramsProvider, Provider<AnalyticsTracker> apiManagerProvider) {
    return new AnalyticsTrackerFactory(contextProvider, paramsProvider, apiManagerProvider);
  }

  /**
   * Arguments must already be resolved; a null AnalyticsKit from the module throws
   * NullPointerException with the given message.
   */
  public static AnalyticsKit provideTracker(Context context, Single<AnalyticsParams> params, AnalyticsTracker apiManager) {
    AnalyticsKit analytics = AnalyticsModule.createAnalytics(context, params, apiManager);
    Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    return analytics;
  }

  @Override
  public AnalyticsKit get() {
    // Each call resolves all three providers in this order and asks the module again;
    // DaggerAnalyticsComponent wraps this factory in DoubleCheck, so there it runs once per
    // component.
    return provideTracker(contextProvider.get(), paramsProvider.get(), apiManagerProvider.get());
  }
}
