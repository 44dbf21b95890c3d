package com.velvabex.settings.data.source;

import com.velvabex.settings.data.remote.service.SettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new RemoteSettingsDataStore per get(). Each one wraps the SettingsApi the provider
 * returns at that call.
 */
public final class SettingsUseCaseFactory implements Factory<RemoteSettingsDataStore> {

    private final Provider<SettingsApi> useCaseProvider;

    public SettingsUseCaseFactory(Provider<SettingsApi> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static SettingsUseCaseFactory create(Provider<SettingsApi> useCaseProvider) {
        return new SettingsUseCaseFactory(useCaseProvider);
    }

    public static RemoteSettingsDataStore newInstance(SettingsApi settingsUseCase) {
        return new RemoteSettingsDataStore(settingsUseCase);
    }

    @Override
    public RemoteSettingsDataStore get() {
        return newInstance(useCaseProvider.get());
    }
}
