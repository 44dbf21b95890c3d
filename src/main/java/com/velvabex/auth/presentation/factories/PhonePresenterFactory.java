/*
 * Builds ProfileCheckPresenter objects for Dagger from a GetOwnProfileUseCase provider and a
 * Listener provider. get() reads both and forwards them through newInstance() to the constructor,
 * so each call returns a new presenter. newInstance also serves callers that already hold both
 * objects.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.base.util3.Listener;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePresenterFactory implements Factory<ProfileCheckPresenter> {
    private final Provider<GetOwnProfileUseCase> userProvider;
    private final Provider<Listener> phoneProvider;

    public PhonePresenterFactory(Provider<GetOwnProfileUseCase> userProvider, Provider<Listener> phoneProvider) {
        this.userProvider = userProvider;
        this.phoneProvider = phoneProvider;
    }

    public static PhonePresenterFactory create(Provider<GetOwnProfileUseCase> userProvider, Provider<Listener> phoneProvider) {
        return new PhonePresenterFactory(userProvider, phoneProvider);
    }

    public static ProfileCheckPresenter newInstance(GetOwnProfileUseCase userProvider, Listener phoneProvider) {
        return new ProfileCheckPresenter(userProvider, phoneProvider);
    }

    @Override
    public ProfileCheckPresenter get() {
        // Each call reads both providers again, so any shared dependency comes only from the
        // providers' own scoping.
        return newInstance(userProvider.get(), phoneProvider.get());
    }
}
