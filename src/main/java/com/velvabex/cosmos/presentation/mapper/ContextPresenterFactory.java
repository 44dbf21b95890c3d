/*
 * Builds an AdsBidderMapper from an Android Context. create() and the constructor store the
 * Context provider. Each get() call asks that provider for a Context and returns a new mapper,
 * because nothing here caches the result.
 */
package com.velvabex.cosmos.presentation.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextPresenterFactory implements Factory<AdsBidderMapper> {

  private final Provider<Context> contextProvider;

  public ContextPresenterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextPresenterFactory create(Provider<Context> contextProvider) {
    return new ContextPresenterFactory(contextProvider);
  }

  /**
   * Can be called directly with a Context to build a mapper without going through a provider.
   */
  public static AdsBidderMapper newInstance(Context context) {
    return new AdsBidderMapper(context);
  }

  @Override
  public AdsBidderMapper get() {
    return newInstance(contextProvider.get());
  }
}
