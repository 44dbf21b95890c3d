/*
 * Builds CancelDeleteAccountPresenter objects for Dagger from providers of ClearAuthUseCase,
 * SyncSelfProfile and ObserveProfile. get() reads the three providers once each and hands the
 * values to newInstance(), which calls the constructor. No presenter is cached, so every call
 * gives a new one.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.auth.usecase.ClearAuthUseCase;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.SyncSelfProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactoryA implements Factory<CancelDeleteAccountPresenter> {
    private final Provider<ClearAuthUseCase> authRepositoryProvider;
    private final Provider<SyncSelfProfile> profileProvider;
    private final Provider<ObserveProfile> settingsProvider;

    public ProfileFactoryA(Provider<ClearAuthUseCase> authRepositoryProvider, Provider<SyncSelfProfile> profileProvider, Provider<ObserveProfile> settingsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileFactoryA create(Provider<ClearAuthUseCase> authRepositoryProvider, Provider<SyncSelfProfile> profileProvider, Provider<ObserveProfile> settingsProvider) {
        return new ProfileFactoryA(authRepositoryProvider, profileProvider, settingsProvider);
    }

    /**
     * The parameter names here differ from the field names, but the order is the same as in get():
     * ClearAuthUseCase, SyncSelfProfile, ObserveProfile.
     */
    public static CancelDeleteAccountPresenter newInstance(ClearAuthUseCase authRepository, SyncSelfProfile profileRepository, ObserveProfile observeProfile) {
        return new CancelDeleteAccountPresenter(authRepository, profileRepository, observeProfile);
    }

    @Override
    public CancelDeleteAccountPresenter get() {
        // If any provider fails, the call stops before the presenter is built.
        return newInstance(authRepositoryProvider.get(), profileProvider.get(), settingsProvider.get());
    }
}
