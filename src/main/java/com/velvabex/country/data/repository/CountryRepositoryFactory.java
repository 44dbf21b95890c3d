/*
 * Builds CountryRepositoryImpl objects around a CountryDataStore. get() resolves the store from
 * its provider on each call and wraps it in a new repository, so any sharing comes only from how
 * the store provider is bound.
 */
package com.velvabex.country.data.repository;

import com.velvabex.country.data.datastore.contract.CountryDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryFactory implements Factory<CountryRepositoryImpl> {

  private final Provider<CountryDataStore> sourceProvider;

  public CountryRepositoryFactory(Provider<CountryDataStore> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static CountryRepositoryFactory create(Provider<CountryDataStore> sourceProvider) {
    return new CountryRepositoryFactory(sourceProvider);
  }

  /**
   * Lets a caller wrap an existing data store directly without a provider.
   */
  public static CountryRepositoryImpl newInstance(CountryDataStore source) {
    return new CountryRepositoryImpl(source);
  }

  @Override
  public CountryRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }
}
