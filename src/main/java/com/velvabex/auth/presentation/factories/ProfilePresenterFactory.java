/*
 * Builds GenderPresenter objects for Dagger from an ObserveProfile provider and an
 * UpdateProfileLevel provider. get() reads both and forwards them through newInstance() to the
 * constructor, so each call returns a new presenter. newInstance also lets callers pass ready use
 * cases directly.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.UpdateProfileLevel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<GenderPresenter> {
    private final Provider<ObserveProfile> profileProvider;
    private final Provider<UpdateProfileLevel> tokenProvider;

    public ProfilePresenterFactory(Provider<ObserveProfile> profileProvider, Provider<UpdateProfileLevel> tokenProvider) {
        this.profileProvider = profileProvider;
        this.tokenProvider = tokenProvider;
    }

    public static ProfilePresenterFactory create(Provider<ObserveProfile> profileProvider, Provider<UpdateProfileLevel> tokenProvider) {
        return new ProfilePresenterFactory(profileProvider, tokenProvider);
    }

    public static GenderPresenter newInstance(ObserveProfile profileProvider, UpdateProfileLevel tokenProvider) {
        return new GenderPresenter(profileProvider, tokenProvider);
    }

    @Override
    public GenderPresenter get() {
        // ObserveProfile goes first and UpdateProfileLevel second, as the constructor expects;
        // both providers are read again on every call.
        return newInstance(profileProvider.get(), tokenProvider.get());
    }
}
