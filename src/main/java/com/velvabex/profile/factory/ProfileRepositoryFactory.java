/*
 * Supplies BalanceTimer objects to Dagger from an AppPreferences provider and a GetProfileCount
 * provider. Each get() resolves both, preferences first, and passes the values to newInstance,
 * which calls the BalanceTimer constructor. Nothing is cached, so each call yields a new
 * BalanceTimer.
 */
package com.velvabex.profile.factory;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.profile.usecase.GetProfileCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<BalanceTimer> {
    /**
     * The field names differ from the types they supply: dataSourceProvider yields AppPreferences
     * and profileSourceProvider yields GetProfileCount.
     */
    private final Provider<AppPreferences> dataSourceProvider;
    private final Provider<GetProfileCount> profileSourceProvider;

    public ProfileRepositoryFactory(Provider<AppPreferences> dataSourceProvider,
                                    Provider<GetProfileCount> profileSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.profileSourceProvider = profileSourceProvider;
    }

    @Override
    public BalanceTimer get() {
        return newInstance(dataSourceProvider.get(), profileSourceProvider.get());
    }

    public static ProfileRepositoryFactory create(Provider<AppPreferences> dataSourceProvider,
                                                  Provider<GetProfileCount> profileSourceProvider) {
        return new ProfileRepositoryFactory(dataSourceProvider, profileSourceProvider);
    }

    /**
     * Construction path usable without providers, taking preferences first and the profile count
     * use case second.
     */
    public static BalanceTimer newInstance(AppPreferences dataSource,
                                           GetProfileCount profileSource) {
        return new BalanceTimer(dataSource, profileSource);
    }
}
