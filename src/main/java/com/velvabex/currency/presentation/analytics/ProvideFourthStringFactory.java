/*
 * Hands out the String from ScreenAnalytics.provideTransferScreenName(), refusing null. One shared
 * factory comes from a lazily initialized holder, and get() and the static provide() share one
 * path.
 */
package com.velvabex.currency.presentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating instances of String
 *
 */
public final class ProvideFourthStringFactory implements Factory<String> {
  /**
   * The JVM initializes FourthStringHolder once, so every call returns the same instance.
   */
  public static ProvideFourthStringFactory create() {
    return FourthStringHolder.INSTANCE;
  }

  public static String provide() {
    String string =
        ScreenAnalytics.provideTransferScreenName();
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class FourthStringHolder {
    private static final ProvideFourthStringFactory INSTANCE =
        new ProvideFourthStringFactory();
  }
}
