/*
 * Supplies SupportPresenter instances for Dagger from one GetProfileStats provider, read anew on
 * every get() call.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.profile.usecase.GetProfileStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsFactory implements Factory<SupportPresenter> {

    private final Provider<GetProfileStats> provider;

    public ProfileSettingsFactory(Provider<GetProfileStats> provider) {
        this.provider = provider;
    }

    @Override
    public SupportPresenter get() {
        // A new presenter is built on each call; nothing is cached.
        return newInstance(provider.get());
    }

    public static ProfileSettingsFactory create(Provider<GetProfileStats> provider) {
        return new ProfileSettingsFactory(provider);
    }

    public static SupportPresenter newInstance(GetProfileStats provider) {
        return new SupportPresenter(provider);
    }
}
