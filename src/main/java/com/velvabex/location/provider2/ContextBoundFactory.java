/*
 * Dagger factory that creates a NetworkLocationProvider from a Context; get() pulls the Context
 * from the provider at that moment and returns a new, uncached instance each time, while
 * newInstance takes the Context directly.
 */
package com.velvabex.location.provider2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<NetworkLocationProvider> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkLocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static NetworkLocationProvider newInstance(Context context) {
    return new NetworkLocationProvider(context);
  }
}
