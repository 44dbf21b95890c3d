/*
 * Hands out an ApiErrorHandler taken from ScreenAnalytics.Companion and rejects a null result.
 * create() returns one shared factory kept in a nested holder class. get() forwards to the static
 * provide(), so both paths make the same call and run the same check.
 */
package com.velvabex.currency.presentation.analytics;

import com.velvabex.currency.presentation.error.ApiErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating instances of ApiErrorHandler
 *
 */
public final class ProvideCurrencyComponentFactory implements Factory<ApiErrorHandler> {
  /**
   * The holder class is initialized on first use, and the JVM runs that initialization once, so
   * every call returns the same factory.
   */
  public static ProvideCurrencyComponentFactory create() {
    return CurrencyComponentHolder.INSTANCE;
  }

  /**
   * Asks the companion again on every call. Whether callers share one handler depends on
   * ScreenAnalytics, not on this factory.
   */
  public static ApiErrorHandler provide() {
    ApiErrorHandler apiErrorHandler =
        ScreenAnalytics.Companion.provideApiErrorHandler();
    // Throws NullPointerException with this message when the value is null; otherwise returns it
    // unchanged.
    return Preconditions.checkNotNull(apiErrorHandler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiErrorHandler get() {
    return provide();
  }

  private static final class CurrencyComponentHolder {
    private static final ProvideCurrencyComponentFactory INSTANCE =
        new ProvideCurrencyComponentFactory();
  }
}
