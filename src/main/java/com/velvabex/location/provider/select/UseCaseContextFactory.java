/*
 * Dagger factory that builds a new PlayServicesChecker from the Context its provider supplies;
 * get() resolves the Context at call time, and newInstance takes a Context directly and skips the
 * provider.
 */
package com.velvabex.location.provider.select;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseContextFactory implements Factory<PlayServicesChecker> {
  private final Provider<Context> contextProvider;

  public UseCaseContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServicesChecker get() {
    // Nothing is cached, so every call yields a fresh checker.
    return newInstance(contextProvider.get());
  }

  public static UseCaseContextFactory create(Provider<Context> contextProvider) {
    return new UseCaseContextFactory(contextProvider);
  }

  public static PlayServicesChecker newInstance(Context context) {
    return new PlayServicesChecker(context);
  }
}
