/*
 * Wraps a SettingsStorage in a new LocalSettingsDataStore on each get(), with newInstance
 * available for direct construction from a storage already in hand.
 */
package com.velvabex.settings.data.source;

import com.velvabex.settings.data.storage.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSourceFactory implements Factory<LocalSettingsDataStore> {

    private final Provider<SettingsStorage> adapterProvider;

    public SettingsSourceFactory(Provider<SettingsStorage> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static SettingsSourceFactory create(Provider<SettingsStorage> adapterProvider) {
        return new SettingsSourceFactory(adapterProvider);
    }

    public static LocalSettingsDataStore newInstance(SettingsStorage settingsLocalDataSource) {
        return new LocalSettingsDataStore(settingsLocalDataSource);
    }

    @Override
    public LocalSettingsDataStore get() {
        // The storage is looked up again on every call, so this factory never reuses a
        // LocalSettingsDataStore.
        return newInstance(adapterProvider.get());
    }
}
