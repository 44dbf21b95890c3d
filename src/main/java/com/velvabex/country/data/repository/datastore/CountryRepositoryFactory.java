/*
 * Builds CountryLocalDataStore instances for Dagger by wrapping a CountryRepository taken from the
 * injected provider. Each get call asks the provider once and constructs a new store, so any
 * sharing of one store has to come from a wrapper such as DoubleCheck placed around this factory.
 */
package com.velvabex.country.data.repository.datastore;

import com.velvabex.country.data.datastore.CountryLocalDataStore;
import com.velvabex.country.loader.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryFactory implements Factory<CountryLocalDataStore> {
    private final Provider<CountryRepository> dependencyProvider;

    public CountryRepositoryFactory(Provider<CountryRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static CountryRepositoryFactory create(Provider<CountryRepository> dependencyProvider) {
        return new CountryRepositoryFactory(dependencyProvider);
    }

    public static CountryLocalDataStore newInstance(CountryRepository dependency) {
        return new CountryLocalDataStore(dependency);
    }

    @Override
    public CountryLocalDataStore get() {
        return newInstance(dependencyProvider.get());
    }
}
