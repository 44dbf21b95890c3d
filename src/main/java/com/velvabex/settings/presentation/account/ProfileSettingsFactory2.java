/*
 * Supplies VisibilityPresenter objects for Dagger: get() resolves the three providers and hands
 * the results to newInstance, which calls the presenter constructor in a fixed argument order
 * (SyncSelfProfile, GetOwnProfileUseCase, SetProfileActive). create is a static shortcut to the
 * constructor, and newInstance can also build a presenter from dependencies already in hand.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.SetProfileActive;
import com.velvabex.profile.usecase.SyncSelfProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsFactory2 implements Factory<VisibilityPresenter> {
    private final Provider<SyncSelfProfile> loaderProvider;

    private final Provider<GetOwnProfileUseCase> repositoryProvider;

    private final Provider<SetProfileActive> validatorProvider;

    public ProfileSettingsFactory2(Provider<SyncSelfProfile> loaderProvider, Provider<GetOwnProfileUseCase> repositoryProvider, Provider<SetProfileActive> validatorProvider) {
        this.loaderProvider = loaderProvider;
        this.repositoryProvider = repositoryProvider;
        this.validatorProvider = validatorProvider;
    }

    public static ProfileSettingsFactory2 create(Provider<SyncSelfProfile> loaderProvider, Provider<GetOwnProfileUseCase> repositoryProvider, Provider<SetProfileActive> validatorProvider) {
        return new ProfileSettingsFactory2(loaderProvider, repositoryProvider, validatorProvider);
    }

    public static VisibilityPresenter newInstance(SyncSelfProfile loaderProvider, GetOwnProfileUseCase repositoryProvider, SetProfileActive validatorProvider) {
        return new VisibilityPresenter(loaderProvider, repositoryProvider, validatorProvider);
    }

    @Override
    public VisibilityPresenter get() {
        // Each call asks every provider again and returns a new presenter, so whether presenters
        // share dependencies depends on how those providers are scoped, not on this class.
        return newInstance(loaderProvider.get(), repositoryProvider.get(), validatorProvider.get());
    }
}
