/*
 * Supplies NotificationSettingsPresenter instances for Dagger from a settings reader use case and
 * a notification settings saver use case. The constructor keeps both providers. get() reads each
 * and forwards them to the static newInstance, which calls the presenter constructor. create()
 * gives the provider-holding form without resolving either dependency.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.settings.di.GetSettingsUseCase;
import com.velvabex.settings.di.SaveNotificationSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPairFactory implements Factory<NotificationSettingsPresenter> {

    private final Provider<GetSettingsUseCase> settingsProvider;
    private final Provider<SaveNotificationSettingsUseCase> profileProvider;

    public SettingsPairFactory(Provider<GetSettingsUseCase> settingsProvider, Provider<SaveNotificationSettingsUseCase> profileProvider) {
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public NotificationSettingsPresenter get() {
        // Both providers are read on every call, reader first and saver second as the constructor
        // expects, so each call gives a new presenter.
        return newInstance(settingsProvider.get(), profileProvider.get());
    }

    public static SettingsPairFactory create(Provider<GetSettingsUseCase> settingsProvider, Provider<SaveNotificationSettingsUseCase> profileProvider) {
        return new SettingsPairFactory(settingsProvider, profileProvider);
    }

    public static NotificationSettingsPresenter newInstance(GetSettingsUseCase settingsProvider, SaveNotificationSettingsUseCase profileProvider) {
        return new NotificationSettingsPresenter(settingsProvider, profileProvider);
    }
}
