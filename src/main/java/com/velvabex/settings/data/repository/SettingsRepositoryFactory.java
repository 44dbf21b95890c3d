/*
 * Creates SettingsRepositoryImpl instances from a local settings store, a remote settings store
 * and a SettingsMapper for Dagger. Providers kept from construction are resolved only inside
 * get(), which forwards the results to the static newInstance. Code that already holds the three
 * values can call newInstance directly.
 */
package com.velvabex.settings.data.repository;

import com.velvabex.settings.data.SettingsRepositoryImpl;
import com.velvabex.settings.mapper.SettingsMapper;
import com.velvabex.settings.data.source.LocalSettingsDataStore;
import com.velvabex.settings.data.source.RemoteSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsRepositoryImpl> {
    private final Provider<LocalSettingsDataStore> sourceProvider;
    private final Provider<RemoteSettingsDataStore> useCaseProvider;
    private final Provider<SettingsMapper> objectProvider;

    public SettingsRepositoryFactory(Provider<LocalSettingsDataStore> sourceProvider,
                                     Provider<RemoteSettingsDataStore> useCaseProvider,
                                     Provider<SettingsMapper> objectProvider) {
        this.sourceProvider = sourceProvider;
        this.useCaseProvider = useCaseProvider;
        this.objectProvider = objectProvider;
    }

    public static SettingsRepositoryFactory create(Provider<LocalSettingsDataStore> sourceProvider,
                                                   Provider<RemoteSettingsDataStore> useCaseProvider,
                                                   Provider<SettingsMapper> objectProvider) {
        return new SettingsRepositoryFactory(sourceProvider, useCaseProvider, objectProvider);
    }

    /**
     * The local store, remote store and mapper reach the SettingsRepositoryImpl constructor in
     * that order, with no null check made here.
     */
    public static SettingsRepositoryImpl newInstance(LocalSettingsDataStore dataStore,
                                                     RemoteSettingsDataStore settingsUsecase,
                                                     SettingsMapper workspaceStorage) {
        return new SettingsRepositoryImpl(dataStore, settingsUsecase, workspaceStorage);
    }

    @Override
    public SettingsRepositoryImpl get() {
        // Each call yields a new SettingsRepositoryImpl, and this factory keeps no instance
        // between calls.
        return newInstance(sourceProvider.get(), useCaseProvider.get(), objectProvider.get());
    }

}
