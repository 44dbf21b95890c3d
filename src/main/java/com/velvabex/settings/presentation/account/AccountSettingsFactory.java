/*
 * Builds GdprPresenter objects for Dagger from a GetOwnProfileUseCase and a
 * RequestDataByEmailUseCase. The instance form keeps two providers. Its get() pulls one value from
 * each and passes them to the static newInstance, which alone calls the presenter constructor.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.gdpr.domain.usecase.RequestDataByEmailUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsFactory implements Factory<GdprPresenter> {

    private final Provider<GetOwnProfileUseCase> profileProvider;
    private final Provider<RequestDataByEmailUseCase> gdprProvider;

    public AccountSettingsFactory(Provider<GetOwnProfileUseCase> profileProvider, Provider<RequestDataByEmailUseCase> gdprProvider) {
        this.profileProvider = profileProvider;
        this.gdprProvider = gdprProvider;
    }

    @Override
    public GdprPresenter get() {
        // Draws from both providers on every call, so each call returns a new presenter; this
        // factory caches nothing.
        return newInstance(profileProvider.get(), gdprProvider.get());
    }

    public static AccountSettingsFactory create(Provider<GetOwnProfileUseCase> profileProvider, Provider<RequestDataByEmailUseCase> gdprProvider) {
        return new AccountSettingsFactory(profileProvider, gdprProvider);
    }

    public static GdprPresenter newInstance(GetOwnProfileUseCase profileProvider, RequestDataByEmailUseCase gdprProvider) {
        return new GdprPresenter(profileProvider, gdprProvider);
    }
}
