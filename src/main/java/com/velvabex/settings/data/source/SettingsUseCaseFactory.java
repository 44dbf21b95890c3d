/*
 * Links a SettingsRepository into the remote settings data store for Dagger. The provider is held
 * until get(), and newInstance lets other code build the store from a repository it already has.
 */
package com.velvabex.settings.data.source;

import com.velvabex.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new RemoteSettingsDataStore per get(). Each one wraps the SettingsRepository the provider
 * returns at that call.
 */
public final class SettingsUseCaseFactory implements Factory<RemoteSettingsDataStore> {

    private final Provider<SettingsRepository> useCaseProvider;

    public SettingsUseCaseFactory(Provider<SettingsRepository> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static SettingsUseCaseFactory create(Provider<SettingsRepository> useCaseProvider) {
        return new SettingsUseCaseFactory(useCaseProvider);
    }

    /**
     * The argument goes unchanged to the RemoteSettingsDataStore constructor; no null check is
     * made here.
     */
    public static RemoteSettingsDataStore newInstance(SettingsRepository settingsUseCase) {
        return new RemoteSettingsDataStore(settingsUseCase);
    }

    @Override
    public RemoteSettingsDataStore get() {
        return newInstance(useCaseProvider.get());
    }
}
