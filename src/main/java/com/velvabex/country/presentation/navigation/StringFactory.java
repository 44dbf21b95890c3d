/*
 * Exposes CountryScreen.getScreenName() as a String binding through one shared factory instance
 * that holds no state.
 */
package com.velvabex.country.presentation.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {
  public static StringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    // A null screen name makes checkNotNull throw with this message rather than let null reach the
    // consumer.
    return Preconditions.checkNotNull(CountryScreen.getScreenName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString();
  }

  private static final class InstanceHolder {
    private static final StringFactory INSTANCE = new StringFactory();
  }
}
