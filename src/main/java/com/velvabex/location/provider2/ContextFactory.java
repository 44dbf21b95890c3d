/*
 * Dagger factory producing FusedLocationProvider from a Context in the same way: each get()
 * resolves the Context and constructs a fresh instance, and newInstance skips the provider step.
 */
package com.velvabex.location.provider2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<FusedLocationProvider> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static FusedLocationProvider newInstance(Context context) {
    return new FusedLocationProvider(context);
  }
}
