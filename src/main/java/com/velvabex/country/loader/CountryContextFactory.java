/*
 * Builds the loader-side CountryRepository from an Android Context. get() fetches a Context from
 * the provider on each call and returns a new repository, since nothing here keeps the result.
 */
package com.velvabex.country.loader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryContextFactory implements Factory<CountryRepository> {

  private final Provider<Context> contextProvider;

  public CountryContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CountryContextFactory create(Provider<Context> contextProvider) {
    return new CountryContextFactory(contextProvider);
  }

  /**
   * Can be used directly with a Context when no provider is at hand.
   */
  public static CountryRepository newInstance(Context context) {
    return new CountryRepository(context);
  }

  @Override
  public CountryRepository get() {
    return newInstance(contextProvider.get());
  }
}
