/*
 * Creates a GoogleAuthPresenter from a sign-in use case and a profile-activation use case, either
 * by pulling both from providers through get() or directly through newInstance(). get() builds a
 * new presenter on every call, so any reuse depends on the caller wrapping this factory.
 */
package com.velvabex.google.auth.presentation.factory;

import com.velvabex.auth.usecase.GoogleSignIn2;
import com.velvabex.profile.usecase.ActivateProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for creating Presenter instance
 */
public final class PresenterFactory implements Factory<GoogleAuthPresenter> {

    private final Provider<GoogleSignIn2> authManagerProvider;
    private final Provider<ActivateProfile> profileStoreProvider;

    public PresenterFactory(Provider<GoogleSignIn2> authManagerProvider, Provider<ActivateProfile> profileStoreProvider) {
        this.authManagerProvider = authManagerProvider;
        this.profileStoreProvider = profileStoreProvider;
    }

    @Override
    public GoogleAuthPresenter get() {
        // Both providers are read on each call, sign-in first, so each presenter gets whatever
        // instances those providers hand out at that moment.
        return newInstance(authManagerProvider.get(), profileStoreProvider.get());
    }

    public static GoogleAuthPresenter newInstance(GoogleSignIn2 authManager, ActivateProfile profileStore) {
        return new GoogleAuthPresenter(authManager, profileStore);
    }

    /**
     * Equivalent to the constructor; the component wiring uses this form.
     */
    public static PresenterFactory create(Provider<GoogleSignIn2> authManagerProvider, Provider<ActivateProfile> profileStoreProvider) {
        return new PresenterFactory(authManagerProvider, profileStoreProvider);
    }
}
